// Stand-in for a datatransport backend whose decorate step keeps the event as it is.
package r1;

import t1.h_2;

public class b_2 implements u1.e_2 {
    public h_2 a(h_2 event) {
        return event;
    }
}
