// Stand-in for a work scheduler.
package scheduling;

import model.WorkItem;

public interface WorkScheduler {
    void schedule(WorkItem... items);
}
