// Small working replacement for the storage-not-low tracker: low only while the sticky storage-low broadcast stands, followed through storage low/ok broadcasts.
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class StorageNotLowTracker extends BroadcastReceiverConstraintTracker {
    public StorageNotLowTracker(Context context) {
        super(context);
    }

    @Override
    public Object readSystemState() {
        Intent intent = context.registerReceiver(null, getIntentFilter());
        return intent == null || Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction());
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
        return filter;
    }
}
