/*
 * Defers one of four static operations on a single j_2 job, picked by kind. Kind 0 passes it to
 * AnalyticsClient.a, kinds 1 and 2 call j_2.c and j_2.a, and any other value calls j_2.b.
 */
package app.tasks;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.executor.j_2;

public final class JobRunnable implements Runnable {
    public final int kind;
    public final j_2 job;

    public JobRunnable(j_2 job, int kind) {
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AnalyticsClient.a(job);
                break;
            case 1:
                j_2.c(job);
                break;
            case 2:
                j_2.a(job);
                break;
            default:
                j_2.b(job);
                break;
        }
    }
}
