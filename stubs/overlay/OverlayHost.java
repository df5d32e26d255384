// Stand-in for the ad overlay host: activity is the activity showing the overlay.
package overlay;

import android.app.Activity;

public class OverlayHost {
    public Activity activity;
    public OverlayListener listener;
}
