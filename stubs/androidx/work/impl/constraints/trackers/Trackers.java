// Small working replacement for the process-wide set of constraint trackers.
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskRunner;

public final class Trackers {
    private static Trackers instance;
    public final ConstraintTracker batteryChargingTracker;
    public final ConstraintTracker batteryNotLowTracker;
    public final ConstraintTracker storageNotLowTracker;
    public final ConstraintTracker networkStateTracker;

    /**
     * The task executor is ignored in this stub, unlike WorkManager's Trackers, which hands it to
     * each tracker it builds.
     */
    private Trackers(Context context, TaskRunner taskExecutor) {
        Context app = context.getApplicationContext();
        batteryChargingTracker = new BatteryChargingTracker(app);
        batteryNotLowTracker = new BatteryNotLowTracker(app);
        storageNotLowTracker = new StorageNotLowTracker(app);
        networkStateTracker = new NetworkStateTracker(app);
    }

    public static synchronized Trackers getInstance(Context context, TaskRunner taskExecutor) {
        if (instance == null) instance = new Trackers(context, taskExecutor);
        return instance;
    }
}
