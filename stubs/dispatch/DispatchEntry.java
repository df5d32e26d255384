// Small working replacement for a queued dispatch: hands its code and payload to its target.
package dispatch;

public class DispatchEntry {
    public Object target;
    public int code;
    public Object payload;

    public void dispatch() {
        ((DispatchTarget) target).deliver(code, payload);
    }
}
