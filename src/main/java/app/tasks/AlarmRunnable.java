/*
 * Holds a kind code and, when run, makes the static call for that kind; kind 0 calls
 * AnalyticsClient.a() with no arguments.
 */
package app.tasks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.vungle.ads.internal.AnalyticsClient;

public final class AlarmRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance takes the same branch on every run.
     */
    public final int kind;

    public AlarmRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnalyticsClient.a();
                break;
            case 1:
                throw null;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
