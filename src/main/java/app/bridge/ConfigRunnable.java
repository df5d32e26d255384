/*
 * Starts a remote config refresh for the page. Mode 0 (refreshNow) calls fetch(0L), chains a
 * ConfigStep after it and reports on completion. Mode 1 (refresh) calls fetchAndApply. Both report
 * through ConfigFetchCallback.
 */
package app.bridge;

import common.SwitchCallback;
import executors.DirectExecutor;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigStep;
import tasks.TaskImpl;

public final class ConfigRunnable implements Runnable {
    public final RemoteConfigBridge bridge;
    public final int mode;

    public ConfigRunnable(RemoteConfigBridge bridge, int mode) {
        this.bridge = bridge;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                RemoteConfigBridge r = bridge;
                // Any failure while fetching still reports the current value.
                try {
                    ConfigClient c = r.fetchConfig();
                    // fetch(0L) is followed by SwitchCallback(6) on success, and then by
                    // ConfigStep on the same direct executor, so each step runs on the thread that
                    // completes the one before it.
                    TaskImpl resolved = c.fetchHandler.fetch(0L).chainOnSuccess(DirectExecutor.INSTANCE, new SwitchCallback(6));
                    ConfigStep a = new ConfigStep(c, 2);
                    resolved.chain(DirectExecutor.INSTANCE, a).whenDone(new ConfigFetchCallback(r, 1));
                } catch (Exception ignored) {
                    r.sendEsoUrl(r.esoUrl());
                }
                return;
            }
            default: {
                RemoteConfigBridge r = bridge;
                try {
                    // Same fallback as mode 0: a failure while starting the fetch sends the
                    // current value at once.
                    r.fetchConfig().fetchAndApply().whenDone(new ConfigFetchCallback(r, 0));
                } catch (Exception ignored) {
                    r.sendEsoUrl(r.esoUrl());
                }
                return;
            }
        }
    }
}
