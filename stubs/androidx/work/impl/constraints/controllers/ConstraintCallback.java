// Small replacement for a controller's callback: told which listed work specs now meet or miss the constraint.
package androidx.work.impl.constraints.controllers;

import java.util.List;

public interface ConstraintCallback {
    void onConstraintMet(List<String> workSpecIds);

    void onConstraintNotMet(List<String> workSpecIds);
}
