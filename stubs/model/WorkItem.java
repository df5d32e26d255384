// Stand-in for a work item: id names it.
package model;

public final class WorkItem {
    public final String id;
    /** Constraints read by the work constraint controllers (androidx.work.impl.constraints.controllers). Network: 0 none, 1 connected, 2 unmetered, 3 not roaming, 4 metered. */
    public boolean requiresCharging;
    public boolean requiresBatteryNotLow;
    public boolean requiresStorageNotLow;
    public int requiredNetworkType;

    public WorkItem(String id) {
        this.id = id;
    }
}
