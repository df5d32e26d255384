// Stand-in listener type: given a failed task's exception.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
