// Success listener under another name, called by DispatchTask kind 7: joins tasks.OnSuccessListener.
package tasks;

public interface SuccessListener extends OnSuccessListener {
}
