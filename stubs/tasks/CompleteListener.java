// Stand-in listener type called by DispatchTask kind 6.
package tasks;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
