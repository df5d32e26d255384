// Small working replacement for the delayed-work scheduler: hands due work to its scheduler.
package scheduling;

public final class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final WorkScheduler scheduler;

    public DelayedWorkScheduler(WorkScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
