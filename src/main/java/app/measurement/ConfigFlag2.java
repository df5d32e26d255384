/*
 * Maps a small integer id to one measurement setting and reads that setting's current value on
 * demand. The static fields are shared handles, each built once in the static block with a fixed
 * id, and value() switches on that id to pick the flag. Most ids go through FlagFactory.INSTANCE
 * with a numeric id, a key string and a default, then call get(). Ids 25, 27, 28 and every id
 * outside 0–28 read separate holder classes instead. The result is boxed as Integer, Long, String
 * or Boolean depending on the id, so each caller must cast to the type its id yields.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.FlagFactory;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.p5_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r5_2;

import java.util.List;

/**
 * Handle to one config flag. Only flagId decides which flag value() reads, not the field name.
 * Nothing is cached here, so every value() call asks the provider again.
 */
public final class ConfigFlag2 implements ConfigSupplier {
    /**
     * Integer-typed handle: value() narrows the served long to int, so callers cast the result to
     * Integer, not Long.
     */
    public static final ConfigFlag2 MAX_EVENT_PARAMETER_VALUE_LENGTH;
    public static final ConfigFlag2 MAX_BUNDLES_PER_ITERATION;
    /**
     * Long-typed handle: value() returns the boxed Long from the provider without narrowing.
     */
    public static final ConfigFlag2 ATTRIBUTION_CACHE_TTL;
    public static final ConfigFlag2 REDACTION_APP_INSTANCE_ID_TTL;
    public static final ConfigFlag2 MAX_BATCH_SIZE;
    public static final ConfigFlag2 AD_SERVICES_MIN_VERSION;
    public static final ConfigFlag2 DMA_DAILY_DCU_REALTIME_EVENTS_LIMIT;
    /**
     * String-typed handle, as are ids 8, 9 and 11 to 14.
     */
    public static final ConfigFlag2 ATTRIBUTION_URI_SCHEME;
    public static final ConfigFlag2 ATTRIBUTION_URI_AUTHORITY;
    public static final ConfigFlag2 ATTRIBUTION_URI_PATH;
    public static final ConfigFlag2 ENGAGEMENT_INTERVAL;
    public static final ConfigFlag2 ATTRIBUTION_APP_ALLOWLIST;
    public static final ConfigFlag2 ATTRIBUTION_USER_PROPERTIES;
    public static final ConfigFlag2 ATTRIBUTION_EVENT_PARAMS;
    public static final ConfigFlag2 ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE;
    public static final ConfigFlag2 MAX_BUNDLE_SIZE;
    public static final ConfigFlag2 ATTRIBUTION_MAX_QUEUE_TIME;
    public static final ConfigFlag2 ATTRIBUTION_MAX_RETRY_DELAY_SECONDS;
    public static final ConfigFlag2 ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS;
    public static final ConfigFlag2 MAX_TRIGGER_REGISTRATIONS_PER_DAY;
    /**
     * Boolean-typed handle read through booleanFlag, as are ids 21 and 23.
     */
    public static final ConfigFlag2 BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED;
    public static final ConfigFlag2 NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED;
    public static final ConfigFlag2 ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS;
    public static final ConfigFlag2 DEFAULT_FLAG_VALUES;
    /**
     * Long-typed handle whose key is a bare digit string rather than a dotted name.
     */
    public static final ConfigFlag2 SDK_VERSION_FLAG;
    /**
     * Built with id 26, although it is declared before BOOLEAN_FLAG_B, which gets 25.
     */
    public static final ConfigFlag2 MAX_EVENTS_PER_BUNDLE;
    /**
     * This handle and the three after it return Booleans from holders that do not go through
     * FlagFactory.
     */
    public static final ConfigFlag2 BOOLEAN_FLAG_B;
    public static final ConfigFlag2 BOOLEAN_FLAG_C;
    public static final ConfigFlag2 BOOLEAN_FLAG_D;
    /**
     * Id 29 has no case of its own and reaches value() through the default branch.
     */
    public static final ConfigFlag2 BOOLEAN_FLAG_V;
    /**
     * Selects the switch case in value(). Ids 0–28 each have their own case, and every other int,
     * including 29 and any negative value, falls to the default branch.
     */
    public final int flagId;

    /**
     * Public, so callers can build extra handles. An id with no case of its own does not fail; it
     * returns the Boolean from the default branch.
     */
    public ConfigFlag2(int flagId) {
        this.flagId = flagId;
    }

    /**
     * Runs the provider lookup on each call, so two calls can return different values if the
     * served setting changes in between. In the narrowed cases, a null from get() throws
     * NullPointerException at longValue().
     */
    @Override
    public final Object value() {
        // Each case touches the registry and provider classes before reading its flag value.
        switch (this.flagId) {
            case 0:
                // Reading a static field makes the JVM initialise FlagRegistry, if it has not yet
                // done so, before the provider is reached.
                List flags = FlagRegistry.flags;
                // The returned value is discarded. The call is kept only for its effect before
                // FlagFactory.INSTANCE is used.
                h4_2.b.get();
                // longFlag takes (id, default, key) and yields a Long. The (int) cast keeps only the low
                // 32 bits, so a served value above Integer.MAX_VALUE wraps.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(19, 500L, "measurement.upload.max_event_parameter_value_length")
                                .get())
                        .longValue();
            case 1:
                List flags$1 = FlagRegistry.flags;
                h4_2.b.get();
                // Same narrowing as case 0. A served 2147483648 becomes -2147483648 here, while
                // the default 100 passes through unchanged.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(3, 100L, "measurement.max_bundles_per_iteration").get())
                        .longValue();
            case 2:
                List flags$2 = FlagRegistry.flags;
                h4_2.b.get();
                // No narrowing here. Ids 2, 3, 10, 16 and 24 all return the Long from get() as is.
                return (Long)
                        FlagFactory.INSTANCE.longFlag(66, 604800000L, "measurement.sdk.attribution.cache.ttl").get();
            case 3:
                List flags$3 = FlagRegistry.flags;
                h4_2.b.get();
                return (Long)
                        FlagFactory.INSTANCE.longFlag(67, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            case 4:
                List flags$4 = FlagRegistry.flags;
                h4_2.b.get();
                // The default 65536 is 2^16 and fits an int with no change. Only served values
                // past Integer.MAX_VALUE wrap.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(80, 65536L, "measurement.upload.max_batch_size").get())
                        .longValue();
            case 5:
                List flags$5 = FlagRegistry.flags;
                h4_2.b.get();
                // Narrowed to int like case 0; the default is 7.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(25, 7L, "measurement.rb.attribution.client.min_ad_services_version")
                                .get())
                        .longValue();
            case 6:
                List flags$6 = FlagRegistry.flags;
                h4_2.b.get();
                // Narrowed to int; the default is 1.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(18, 1L, "measurement.dma_consent.max_daily_dcu_realtime_events")
                                .get())
                        .longValue();
            case 7:
                List flags$7 = FlagRegistry.flags;
                h4_2.b.get();
                // stringFlag takes (id, key, default), which is a different order from longFlag.
                return (String)
                        FlagFactory.INSTANCE.stringFlag(65, "measurement.rb.attribution.uri_scheme", "https").get();
            case 8:
                List flags$8 = FlagRegistry.flags;
                h4_2.b.get();
                // String cases return whatever text get() yields, cast to String with no trimming
                // or checking.
                return (String)
                        FlagFactory.INSTANCE.stringFlag(61, "measurement.rb.attribution.uri_authority", "google-analytics.com")
                                .get();
            case 9:
                List flags$9 = FlagRegistry.flags;
                h4_2.b.get();
                // The numeric id comes first even though this call is split over several lines.
                return (String)
                        FlagFactory.INSTANCE.stringFlag(
                                        63,
                                        "measurement.rb.attribution.uri_path",
                                        "privacy-sandbox/register-app-conversion")
                                .get();
            case 10:
                List flags$10 = FlagRegistry.flags;
                h4_2.b.get();
                return (Long)
                        FlagFactory.INSTANCE.longFlag(13, 3600000L, "measurement.session.engagement_interval").get();
            case 11:
                List flags$11 = FlagRegistry.flags;
                h4_2.b.get();
                return (String)
                        FlagFactory.INSTANCE.stringFlag(31, "measurement.rb.attribution.app_allowlist", "").get();
            case 12:
                List flags$12 = FlagRegistry.flags;
                h4_2.b.get();
                // The default is a single String. value() does not split it, so any parsing of its
                // separators is left to the caller.
                return (String)
                        FlagFactory.INSTANCE.stringFlag(85, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot")
                                .get();
            case 13:
                List flags$13 = FlagRegistry.flags;
                h4_2.b.get();
                return (String)
                        FlagFactory.INSTANCE.stringFlag(14, "measurement.rb.attribution.event_params", "value|currency")
                                .get();
            case 14:
                List flags$14 = FlagRegistry.flags;
                h4_2.b.get();
                return (String)
                        FlagFactory.INSTANCE.stringFlag(
                                        64,
                                        "measurement.rb.attribution.query_parameters_to_remove",
                                        "")
                                .get();
            case 15:
                List flags$15 = FlagRegistry.flags;
                h4_2.b.get();
                // Same default as case 4, but with a different id (71 rather than 80) and a
                // different key, so the two values are served independently.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(71, 65536L, "measurement.upload.max_bundle_size").get())
                        .longValue();
            case 16:
                List flags$16 = FlagRegistry.flags;
                h4_2.b.get();
                // Returned as a Long with no narrowing, like case 2.
                return (Long)
                        FlagFactory.INSTANCE.longFlag(62, 864000000L, "measurement.rb.attribution.max_queue_time").get();
            case 17:
                List flags$17 = FlagRegistry.flags;
                h4_2.b.get();
                // The key gives the unit as seconds, so the default is 16 seconds, narrowed to
                // int.
                return (int) ((Long)
                        FlagFactory.INSTANCE
                                .longFlag(59, 16L, "measurement.rb.attribution.max_retry_delay_seconds")
                                .get())
                        .longValue();
            case 18:
                List flags$18 = FlagRegistry.flags;
                h4_2.b.get();
                // The key gives the unit as seconds: the default is 90 seconds, narrowed to int.
                return (int) ((Long)
                        FlagFactory.INSTANCE
                                .longFlag(60, 90L, "measurement.rb.attribution.client.min_time_after_boot_seconds")
                                .get())
                        .longValue();
            case 19:
                List flags$19 = FlagRegistry.flags;
                h4_2.b.get();
                // Narrowed to int; the default is 1000.
                return (int) ((Long)
                        FlagFactory.INSTANCE
                                .longFlag(24, 1000L, "measurement.rb.max_trigger_registrations_per_day")
                                .get())
                        .longValue();
            case 20:
                List flags$20 = FlagRegistry.flags;
                h4_2.b.get();
                // booleanFlag takes (key, default, id) with the id last, so keep each method's own argument
                // order when adding flags.
                return (Boolean)
                        FlagFactory.INSTANCE.booleanFlag(
                                        "measurement.config.bundle_for_all_apps_on_backgrounded",
                                        true,
                                        2)
                                .get();
            case 21:
                List flags$21 = FlagRegistry.flags;
                h4_2.b.get();
                // Cast only to Boolean, so a null from get() comes back as a null Boolean instead
                // of throwing as the narrowed cases would.
                return (Boolean)
                        FlagFactory.INSTANCE.booleanFlag(
                                        "measurement.config.notify_trigger_uris_on_backgrounded",
                                        true,
                                        30)
                                .get();
            case 22:
                List flags$22 = FlagRegistry.flags;
                h4_2.b.get();
                // The key gives the unit as milliseconds, so the default 3000 is 3 seconds,
                // narrowed to int.
                return (int) ((Long)
                        FlagFactory.INSTANCE
                                .longFlag(29, 3000L, "measurement.rb.attribution.notify_app_delay_millis")
                                .get())
                        .longValue();
            case 23:
                List flags$23 = FlagRegistry.flags;
                h4_2.b.get();
                // No two cases pass the same numeric id, whichever of the three factory methods
                // they call.
                return (Boolean)
                        FlagFactory.INSTANCE.booleanFlag("measurement.config.default_flag_values", true, 10).get();
            case 24:
                List flags$24 = FlagRegistry.flags;
                h4_2.b.get();
                // The digit-string key is passed the same way as the dotted keys. The default
                // 3600000 comes back as a Long.
                return (Long) FlagFactory.INSTANCE.longFlag(11, 3600000L, "45769094").get();
            case 25:
                List flags$25 = FlagRegistry.flags;
                // This case skips FlagFactory. The cast throws ClassCastException before any flag
                // is read if the held object is not an h5_2.
                h5_2 source$25 = (h5_2) g5_2.b.a.a;
                // Ids 25, 27 and 28 read fields b, a and c of the same class, so the id-to-field
                // match is not in letter order.
                return (Boolean) i5_2.b.get();
            case 26:
                List flags$26 = FlagRegistry.flags;
                h4_2.b.get();
                // Narrowed to int; the default is 1000. Id 26 is the handle named
                // MAX_EVENTS_PER_BUNDLE.
                return (int) ((Long)
                        FlagFactory.INSTANCE.longFlag(75, 1000L, "measurement.upload.max_events_per_bundle")
                                .get())
                        .longValue();
            case 27:
                List flags$27 = FlagRegistry.flags;
                h5_2 source$27 = (h5_2) g5_2.b.a.a;
                return (Boolean) i5_2.a.get();
            case 28:
                List flags$28 = FlagRegistry.flags;
                h5_2 source$28 = (h5_2) g5_2.b.a.a;
                return (Boolean) i5_2.c.get();
            // Catches 29 and every id that has no case above, so an unknown id never throws here
            // and instead reads this holder's Boolean.
            default:
                List flags$29 = FlagRegistry.flags;
                // Uses q5_2 and p5_2, not the h5_2 and g5_2 pair that ids 25, 27 and 28 use.
                q5_2 source$29 = (q5_2) p5_2.b.a.a;
                return (Boolean) r5_2.a.get();
        }
    }

    static {
        // Ids run from 0 to 29 with no gaps, so each switch case in value() has exactly one shared
        // handle.
        MAX_EVENT_PARAMETER_VALUE_LENGTH = new ConfigFlag2(0);
        MAX_BUNDLES_PER_ITERATION = new ConfigFlag2(1);
        ATTRIBUTION_CACHE_TTL = new ConfigFlag2(2);
        REDACTION_APP_INSTANCE_ID_TTL = new ConfigFlag2(3);
        MAX_BATCH_SIZE = new ConfigFlag2(4);
        AD_SERVICES_MIN_VERSION = new ConfigFlag2(5);
        DMA_DAILY_DCU_REALTIME_EVENTS_LIMIT = new ConfigFlag2(6);
        ATTRIBUTION_URI_SCHEME = new ConfigFlag2(7);
        ATTRIBUTION_URI_AUTHORITY = new ConfigFlag2(8);
        ATTRIBUTION_URI_PATH = new ConfigFlag2(9);
        ENGAGEMENT_INTERVAL = new ConfigFlag2(10);
        ATTRIBUTION_APP_ALLOWLIST = new ConfigFlag2(11);
        ATTRIBUTION_USER_PROPERTIES = new ConfigFlag2(12);
        ATTRIBUTION_EVENT_PARAMS = new ConfigFlag2(13);
        ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE = new ConfigFlag2(14);
        MAX_BUNDLE_SIZE = new ConfigFlag2(15);
        ATTRIBUTION_MAX_QUEUE_TIME = new ConfigFlag2(16);
        ATTRIBUTION_MAX_RETRY_DELAY_SECONDS = new ConfigFlag2(17);
        ATTRIBUTION_MIN_TIME_AFTER_BOOT_SECONDS = new ConfigFlag2(18);
        MAX_TRIGGER_REGISTRATIONS_PER_DAY = new ConfigFlag2(19);
        BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED = new ConfigFlag2(20);
        NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED = new ConfigFlag2(21);
        ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS = new ConfigFlag2(22);
        DEFAULT_FLAG_VALUES = new ConfigFlag2(23);
        SDK_VERSION_FLAG = new ConfigFlag2(24);
        // Ids 26 and 25 are assigned in reverse declaration order. Since value() reads nothing but
        // flagId, reordering these lines must keep each name paired with its id.
        MAX_EVENTS_PER_BUNDLE = new ConfigFlag2(26);
        BOOLEAN_FLAG_B = new ConfigFlag2(25);
        BOOLEAN_FLAG_C = new ConfigFlag2(27);
        BOOLEAN_FLAG_D = new ConfigFlag2(28);
        BOOLEAN_FLAG_V = new ConfigFlag2(29);
    }
}
