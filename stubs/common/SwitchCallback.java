// Stand-in for a many-purpose callback: logs a purchase acknowledgement; as a success continuation ends in a task with no result.
package common;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

public final class SwitchCallback implements AcknowledgePurchaseResponseListener, tasks.TaskContinuation {
    public SwitchCallback(int kind) {
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        Log.d("AdsBridge", "acknowledge code=" + result.getResponseCode());
    }

    // Kinds 5 and 6 (remote config defaults write, fetch): a success ends in a task with no result.
    @Override
    public tasks.Task b(Object result) {
        return tasks.TaskImpl.forResult(null);
    }
}
