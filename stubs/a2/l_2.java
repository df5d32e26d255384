// Small working replacement for the event store's guard: h runs the section at once.
package a2;

import sync.GuardedSection;

public class l_2 implements b2.c_2 {
    public Object h(GuardedSection section) {
        return section.i();
    }
}
