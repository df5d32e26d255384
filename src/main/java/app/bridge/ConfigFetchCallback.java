package app.bridge;

import work.Job;
import work.JobListener;

/**
 * Both modes do the same thing: send the current eso_url to the page, whether the job succeeded or
 * failed.
 */
public final class ConfigFetchCallback implements JobListener {
    public final RemoteConfigBridge bridge;
    public final int i;

    public ConfigFetchCallback(RemoteConfigBridge bridge, int i) {
        this.bridge = bridge;
        this.i = i;
    }

    @Override
    public final void onComplete(Job t) {
        switch (i) {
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
