// Small working replacement for androidx's callback-and-contract pair of a registered result key.
package results;

public final class CallbackHolder {
    public final ResultCallback callback;

    public CallbackHolder(ResultCallback callback) {
        this.callback = callback;
    }
}
