// Stand-in for the install referrer client: connects at once and answers the referrer a run sets (organic by default).
package referrer;

import android.content.Context;

public class ReferrerClient {
    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    /** What the store answers; null makes the service unavailable. */
    public static volatile String installReferrer = "utm_source=google-play&utm_medium=organic";

    public ReferrerClient(Context context) {
    }

    public void connect(ReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(installReferrer != null ? OK : SERVICE_UNAVAILABLE);
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
