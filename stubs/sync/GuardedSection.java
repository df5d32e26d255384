// Stand-in for a critical section run under a guard (a database transaction here); i() returns its result.
package sync;

public interface GuardedSection {
    Object i();
}
