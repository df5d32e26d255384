// Stand-in for the listener told which work specs may now run and which must wait.
package androidx.work.impl.constraints;

import java.util.List;

public interface ConstraintsListener {
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
