// Stand-in listener type: told when a task completes (tasks.TaskImpl.addOnCompleteListener).
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
