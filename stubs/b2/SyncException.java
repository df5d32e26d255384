// Stand-in for the guard's failure: the store could not be opened.
package b2;

public class SyncException extends RuntimeException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
