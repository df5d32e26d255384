// Stand-in holder of a listener and its lock (read by DispatchTask kinds 6 and 7).
package tasks;

public final class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
