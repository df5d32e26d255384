// Stand-in for datatransport's alarm receiver: only the static field app.tasks.AlarmRunnable reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
