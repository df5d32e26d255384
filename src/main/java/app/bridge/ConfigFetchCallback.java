package app.bridge;

import work.Job;
import work.JobListener;

/**
 * Both modes do the same thing: send the current eso_url to the page, whether the job succeeded or
 * failed.
 */
public final class ConfigFetchCallback implements JobListener {
    public final RemoteConfigBridge bridge;
    public final int mode;

    public ConfigFetchCallback(RemoteConfigBridge bridge, int mode) {
        this.bridge = bridge;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Job t) {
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
