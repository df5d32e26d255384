// Small replacement for the null-check failure thrown by Play services' preconditions.
package binder;

public class CheckException extends NullPointerException {
    public CheckException(String message, int kind) {
        super(message);
    }
}
