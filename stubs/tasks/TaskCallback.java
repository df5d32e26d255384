// Stand-in success listener type, the same as OnSuccessListener.
package tasks;

public interface TaskCallback extends OnSuccessListener {
}
