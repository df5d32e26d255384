// Small working replacement for a tracker that follows the device through system broadcasts.
package androidx.work.impl.constraints.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastReceiverConstraintTracker extends ConstraintTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setState(readSystemState());
        }
    };

    protected BroadcastReceiverConstraintTracker(Context context) {
        super(context);
    }

    /** The broadcasts that announce a change of this tracker's state. */
    protected abstract IntentFilter getIntentFilter();

    @Override
    protected void startTracking() {
        context.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    protected void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
