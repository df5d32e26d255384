// Small working replacement for the scheduler's persist section: stores the decorated event in the runtime's list.
package a2;

import sync.GuardedSection;
import t1.h_2;
import t1.i_2;
import y1.a_2;

public final class f_2 implements GuardedSection {
    public final a_2 runtime;
    public final h_2 event;

    public f_2(a_2 runtime, i_2 request, h_2 event) {
        this.runtime = runtime;
        this.event = event;
    }

    @Override
    public Object i() {
        runtime.d.add(event);
        return null;
    }
}
