// Stand-in for the measurement flags the service tasks read: the batch limit is ConfigFlag's; the booleans' keys are this stub's own names and their defaults its own choice (no served keys or values are known); a run sets them in j4_2.values.
package app.measurement;

import com.google.android.gms.internal.measurement.j4_2;

public final class Flags {
    public static final ConfigSupplier SGTM_BATCH_LIMIT = ConfigFlag.batchesRetrievalLimit;
    public static final ConfigSupplier LEGACY_INITIALIZE = j4_2.a.k("Flags.LEGACY_INITIALIZE", false, 0)::get;
    public static final ConfigSupplier SDK_INIT_EVENT = j4_2.a.k("Flags.SDK_INIT_EVENT", true, 0)::get;
    public static final ConfigSupplier SDK_INIT_TIMING = j4_2.a.k("Flags.SDK_INIT_TIMING", true, 0)::get;
}
