// Small replacement for a state-machine failure: an unexpected state kind.
package errors;

public class InvalidStateException extends IllegalStateException {
    public final int code;

    public InvalidStateException(int code, byte flags) {
        super("unexpected state (" + code + ")");
        this.code = code;
    }
}
