// Small working replacement for the measurement flags the service tasks read; booleans come from the shared store j4_2.
package app.measurement;

import com.google.android.gms.internal.measurement.j4_2;

public final class Flags {
    public static final ConfigSupplier SGTM_BATCH_LIMIT = ConfigFlag.batchesRetrievalLimit;
    public static final ConfigSupplier LEGACY_INITIALIZE = bool("measurement.sdk.legacy_initialize", false);
    public static final ConfigSupplier SDK_INIT_EVENT = bool("measurement.sdk.sdk_init_event", true);
    public static final ConfigSupplier SDK_INIT_TIMING = bool("measurement.sdk.sdk_init_timing", true);

    private static ConfigSupplier bool(String key, boolean defaultValue) {
        j4_2.Flag flag = j4_2.a.k(key, defaultValue, 0);
        return flag::get;
    }
}
