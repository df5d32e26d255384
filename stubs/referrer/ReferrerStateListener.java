// Stand-in for the install referrer library's state listener.
package referrer;

public interface ReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);
}
