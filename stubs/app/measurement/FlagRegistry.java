// Stand-in for the measurement flag registry: lists the stand-in flags (ConfigFlag and ConfigFlag2 read flags only to load this class first); DEEP_LINK_FLAG is read by CallbackHandler, its key and default are this stub's own.
package app.measurement;

import java.util.List;

public final class FlagRegistry {
    public static final ConfigSupplier DEEP_LINK_FLAG = com.google.android.gms.internal.measurement.FlagFactory.INSTANCE.booleanFlag("measurement.deferred_deep_link_campaign", true, 0)::get;
    public static final List<ConfigSupplier> flags = List.of(Flags.SGTM_BATCH_LIMIT, Flags.LEGACY_INITIALIZE, Flags.SDK_INIT_EVENT, Flags.SDK_INIT_TIMING);
}
