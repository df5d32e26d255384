// Stand-in for the measurement flags the service tasks read: the batch limit is ConfigFlag's; the booleans' keys are this stub's own names and their defaults its own choice (no served keys or values are known); a run sets them in FlagFactory.values.
package app.measurement;

import com.google.android.gms.internal.measurement.FlagFactory;

public final class Flags {
    public static final ConfigSupplier SGTM_BATCH_LIMIT = ConfigFlag.batchesRetrievalLimit;
    public static final ConfigSupplier LEGACY_INITIALIZE = FlagFactory.INSTANCE.booleanFlag("Flags.LEGACY_INITIALIZE", false, 0)::get;
    public static final ConfigSupplier SDK_INIT_EVENT = FlagFactory.INSTANCE.booleanFlag("Flags.SDK_INIT_EVENT", true, 0)::get;
    public static final ConfigSupplier SDK_INIT_TIMING = FlagFactory.INSTANCE.booleanFlag("Flags.SDK_INIT_TIMING", true, 0)::get;
}
