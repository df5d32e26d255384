// Stand-in listener type called by DispatchTask kind 7.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
