// Stand-in listener type: given a successful task's result.
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
