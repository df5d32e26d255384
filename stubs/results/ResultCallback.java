// Stand-in for an activity-result callback.
package results;

public interface ResultCallback {
    void onActivityResult(Object result);
}
