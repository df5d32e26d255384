/*
 * When a remote config task completes, it pushes the current eso_url value to the page, whether
 * the task succeeded or not.
 */
package app.bridge;

import tasks.OnCompleteListener;
import tasks.Task;

public final class ConfigFetchCallback implements OnCompleteListener {
    public final RemoteConfigBridge bridge;
    public final int mode;

    public ConfigFetchCallback(RemoteConfigBridge bridge, int mode) {
        this.bridge = bridge;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task t) {
        // Both branches do the same thing; the mode only records which refresh path created the
        // callback.
        switch (mode) {
            case 0: {
                RemoteConfigBridge r = bridge;
                r.sendEsoUrl(r.esoUrl());
                return;
            }
            default: {
                RemoteConfigBridge r = bridge;
                r.sendEsoUrl(r.esoUrl());
                return;
            }
        }
    }
}
