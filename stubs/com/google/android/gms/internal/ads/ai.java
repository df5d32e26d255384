// Stand-in for the ads SDK's media timeline: a list of period uids.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ai {
    public final List<Object> periods = new ArrayList<>();

    public boolean g() {
        return periods.isEmpty();
    }

    public Object f(int index) {
        return periods.get(index);
    }

    public ah o(Object uid, ah period) {
        return period;
    }
}
