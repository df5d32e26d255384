// Plain stand-in for Play Core's review-flow request: the stand-in review service always completes the flow.
package playcore;

import review.ReviewClient;
import tasks.AsyncResultSource;

public final class ReviewFlowRequest implements Runnable {
    public final ReviewClient client;
    public final AsyncResultSource resultSource;

    public ReviewFlowRequest(ReviewClient client, AsyncResultSource source, AsyncResultSource resultSource) {
        this.client = client;
        this.resultSource = resultSource;
    }

    @Override
    public void run() {
        ReviewClient.logger.log("requestInAppReview done (%s)", client.packageName);
        resultSource.trySetResult(Boolean.TRUE);
    }
}
