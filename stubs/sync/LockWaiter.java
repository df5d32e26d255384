// Stand-in for a waiter on a SyncLock.
package sync;

public class LockWaiter {
}
