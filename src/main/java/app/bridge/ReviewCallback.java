package app.bridge;

import tasks.OnCompleteListener;
import tasks.Task;

/**
 * Ends a review request: the request time is its id, and the page learns through ReviewDoneNotifier
 * (on the UI thread) whether the flow completed.
 */
public final class ReviewCallback implements OnCompleteListener {
    public final ReviewBridge bridge;
    public final long requestId;

    public ReviewCallback(ReviewBridge bridge, int kind) {
        this.bridge = bridge;
        this.requestId = System.currentTimeMillis();
        ReviewBridge.lastRequestAt = requestId;
        ReviewBridge.requested = true;
    }

    @Override
    public void onComplete(Task task) {
        bridge.activity.runOnUiThread(new ReviewDoneNotifier(bridge, requestId, task.isSuccessful()));
    }
}
