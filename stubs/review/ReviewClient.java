// Stand-in for Play Core's review client: names the package and holds a connection to a (stand-in) review service.
package review;

import playcore.Logger;
import playcore.ServiceConnector;

public final class ReviewClient {
    public static final Logger logger = new Logger("ReviewService");
    public final String packageName;
    public final ServiceConnector connection;

    public ReviewClient(ReviewContext context) {
        this.packageName = context.context.getPackageName();
        this.connection = new ServiceConnector("com.google.android.finsky.inappreviewservice.InAppReviewService");
    }
}
