// Small replacement for the delayed-work tracker: holds the scheduler that due work is handed to.
package scheduling;

public final class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final WorkScheduler scheduler;

    public DelayedWorkScheduler(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
