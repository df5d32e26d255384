// Stand-in listener type: told when a task is canceled.
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
