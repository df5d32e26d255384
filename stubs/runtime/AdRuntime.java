// Small working replacement for the ad runtime singleton: holds the signal store.
package runtime;

import signals.SignalStore;

public final class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public final SignalStore signalStore = new SignalStore();
}
