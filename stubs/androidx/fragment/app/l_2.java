// Stand-in for an androidx fragment holder whose e list must be empty when TargetRunnable kind 1 runs.
package androidx.fragment.app;

import java.util.ArrayList;

public final class l_2 {
    public final ArrayList<Object> e = new ArrayList<>();
}
