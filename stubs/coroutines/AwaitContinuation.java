// Small working replacement for a future-awaiting continuation: keeps the resumed result or the cancel cause.
package coroutines;

public class AwaitContinuation {
    public Object result;
    public Throwable cancelCause;
    public boolean resumed;

    public void resumeWith(Object result) {
        this.result = result;
        resumed = true;
    }

    public void cancel(Throwable cause) {
        cancelCause = cause;
    }
}
