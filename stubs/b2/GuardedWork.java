// Stand-in for a unit of work run under the store's guard; the same thing as sync.GuardedSection.
package b2;

import sync.GuardedSection;

public interface GuardedWork extends GuardedSection {
    Object execute();

    @Override
    default Object i() {
        return execute();
    }
}
