// Stand-in for a lock that a cancelled waiter releases.
package sync;

public interface SyncLock {
    void release(Object owner);
}
