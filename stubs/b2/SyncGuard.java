// Stand-in for the synchronization guard: runs a section inside one store transaction.
package b2;

import sync.GuardedSection;

public interface SyncGuard {
    Object runGuarded(GuardedSection section);
}
