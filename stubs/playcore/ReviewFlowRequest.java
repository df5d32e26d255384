// Plain stand-in for Play Core's review-flow request: the stand-in review service always completes the flow.
package playcore;

import review.ReviewClient;
import tasks.TaskSource;

public final class ReviewFlowRequest implements Runnable {
    public final ReviewClient client;
    public final TaskSource resultSource;

    public ReviewFlowRequest(ReviewClient client, TaskSource source, TaskSource resultSource) {
        this.client = client;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        ReviewClient.logger.log("requestInAppReview done (%s)", client.packageName);
        resultSource.trySetResult(Boolean.TRUE);
    }
}
