// Stand-in holder of the UI mode manager OMID reads; null until an ad SDK sets it.
package util;

import android.app.UiModeManager;

public final class UiModes {
    public static UiModeManager manager;

    private UiModes() {}
}
