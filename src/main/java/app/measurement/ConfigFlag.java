/*
 * Exposes a fixed set of measurement settings as shared constants, each holding only a case index
 * into value(). A caller picks a constant and calls value(), which on every call builds one flag
 * through FlagFactory.INSTANCE from a numeric id, a name and a default, then reads its current
 * value with get(). Nothing is cached in this class, so repeated calls read the flag again. The
 * returned Object is an Integer, Long, String or Boolean depending on the case, and callers must
 * cast to match.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.FlagFactory;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.l6;
import com.google.android.gms.internal.measurement.m6_2;

import java.util.List;

/**
 * Implementing ConfigSupplier lets callers hold any setting behind the same value() call without
 * knowing its type or flag name.
 */
public final class ConfigFlag implements ConfigSupplier {
    /**
     * Constants are distinguished only by their constructor index, which must match a case in
     * value(); changing a number makes that field read a different flag.
     */
    public static final ConfigFlag maxPublicEventsPerDay = new ConfigFlag(0);
    public static final ConfigFlag maxConversionsPerDay = new ConfigFlag(1);
    public static final ConfigFlag maxRealtimeEventsPerDay = new ConfigFlag(2);
    public static final ConfigFlag maxStoredEventsPerApp = new ConfigFlag(3);
    public static final ConfigFlag uploadUrl = new ConfigFlag(4);
    public static final ConfigFlag sgtmGoogleSignalUrl = new ConfigFlag(5);
    public static final ConfigFlag serviceUploadAppsList = new ConfigFlag(6);
    public static final ConfigFlag appSampleRates = new ConfigFlag(7);
    public static final ConfigFlag backoffHttpCodes = new ConfigFlag(8);
    public static final ConfigFlag monitoringSamplePeriodMillis = new ConfigFlag(9);
    public static final ConfigFlag uploadRetryIntervalMillis = new ConfigFlag(10);
    public static final ConfigFlag uploadRetryMaxWaitMillis = new ConfigFlag(11);
    public static final ConfigFlag batchRetryIntervalMillis = new ConfigFlag(12);
    public static final ConfigFlag batchRetryMaxWaitMillis = new ConfigFlag(13);
    public static final ConfigFlag batchRetryMaxCount = new ConfigFlag(14);
    public static final ConfigFlag maxQueuedBatches = new ConfigFlag(15);
    public static final ConfigFlag batchesRetrievalLimit = new ConfigFlag(16);
    /**
     * Its case reads a flag named by a numeric string instead of a dotted path, so the field name
     * carries no meaning beyond its index.
     */
    public static final ConfigFlag flag17 = new ConfigFlag(17);
    public static final ConfigFlag flag18 = new ConfigFlag(18);
    public static final ConfigFlag minDelayAfterStartupMillis = new ConfigFlag(19);
    public static final ConfigFlag configCacheTimeMillis = new ConfigFlag(20);
    public static final ConfigFlag minDelayAfterBroadcastMillis = new ConfigFlag(21);
    public static final ConfigFlag minDelayAfterBackgroundMillis = new ConfigFlag(22);
    public static final ConfigFlag flag23 = new ConfigFlag(23);
    public static final ConfigFlag allowedAppPackages = new ConfigFlag(24);
    public static final ConfigFlag flag25 = new ConfigFlag(25);
    public static final ConfigFlag flag26 = new ConfigFlag(26);
    public static final ConfigFlag flag27 = new ConfigFlag(27);
    public static final ConfigFlag flag28 = new ConfigFlag(28);
    /**
     * Index 29 has no case of its own and is served by the default branch of value().
     */
    public static final ConfigFlag flag29 = new ConfigFlag(29);

    /**
     * Set once at construction; value() switches on it on every call.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int; an index outside 0 to 28 falls to the default
     * branch and returns the same Long as flag29.
     */
    public ConfigFlag(int i) {
        this.index = i;
    }

    /**
     * Returns Object so one switch can serve every type; the cast at each return decides whether
     * callers see Integer, Long, String or Boolean.
     */
    @Override
    public final Object value() {
        switch (this.index) {
            case 0: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Narrowing the long to int keeps only its low 32 bits: a stored 4294967301 (2^32
                // + 5) would come back as 5, while the default 50000 fits and is returned
                // unchanged as an Integer.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(77, 50000L, "measurement.upload.max_public_events_per_day").get()).longValue();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(73, 10000L, "measurement.upload.max_conversions_per_day").get()).longValue();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(79, 10L, "measurement.upload.max_realtime_events_per_day").get()).longValue();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(20, 100000L, "measurement.store.max_stored_events_per_app").get()).longValue();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Argument order differs by method: longFlag takes int, long, name; stringFlag takes int,
                // name, string; booleanFlag takes name, boolean, int. Copy a neighbour of the same kind when
                // adding a case.
                return (String) FlagFactory.INSTANCE.stringFlag(83, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (String) FlagFactory.INSTANCE.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (String) FlagFactory.INSTANCE.stringFlag(48, "measurement.sgtm.service_upload_apps_list", "com.example.storefront").get();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // The default is a comma-separated list of name:number pairs; this case returns it
                // as one raw String, unparsed.
                return (String) FlagFactory.INSTANCE.stringFlag(
                        47,
                        "45787041",
                        "com.example.storefront:100,com.example.outlet:100,com.example.banking:100"
                ).get();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Returned as a single comma-separated String of HTTP status codes; this method
                // does not split or parse it.
                return (String) FlagFactory.INSTANCE.stringFlag(49, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Unlike the int cases, this returns the Long as is with no narrowing; the default
                // 86400000 ms is 24 hours.
                return (Long) FlagFactory.INSTANCE.longFlag(28, 86400000L, "measurement.monitoring.sample_period_millis").get();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Default 120000 ms is 2 minutes; the matching max wait in case 11 defaults to
                // 7200000 ms, 2 hours, sixty times longer.
                return (Long) FlagFactory.INSTANCE.longFlag(56, 120000L, "measurement.sgtm.upload.retry_interval").get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (Long) FlagFactory.INSTANCE.longFlag(57, 7200000L, "measurement.sgtm.upload.retry_max_wait").get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Uses the same defaults as the upload retry in cases 10 and 11 but reads separate
                // flags, so the two can differ.
                return (Long) FlagFactory.INSTANCE.longFlag(40, 120000L, "measurement.sgtm.batch.retry_interval").get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (Long) FlagFactory.INSTANCE.longFlag(42, 7200000L, "measurement.sgtm.batch.retry_max_wait").get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // The default -1 survives the int cast unchanged, since it fits in 32 bits.
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(41, -1L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(52, 5000L, "measurement.sgtm.upload.max_queued_batches").get()).longValue();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(51, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get()).longValue();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Returned as Long, whereas the next case narrows to int; a caller's cast must
                // match each case's type.
                return (Long) FlagFactory.INSTANCE.longFlag(43, 20000L, "45786130").get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (int) ((Long) FlagFactory.INSTANCE.longFlag(50, 50L, "45784435").get()).longValue();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Default 5000 ms, 5 seconds.
                return (Long) FlagFactory.INSTANCE.longFlag(55, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Default 86400000 ms, one day, the same default as the sample period in case 9
                // but read from a different flag.
                return (Long) FlagFactory.INSTANCE.longFlag(5, 86400000L, "measurement.config.cache_time").get();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Default 1000 ms, one second, against 600000 ms, ten minutes, after going to the
                // background in the next case.
                return (Long) FlagFactory.INSTANCE.longFlag(54, 1000L, "measurement.sgtm.upload.min_delay_after_broadcast").get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (Long) FlagFactory.INSTANCE.longFlag(53, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (Long) FlagFactory.INSTANCE.longFlag(45, 3600000L, "45811200").get();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                // Default is a comma-separated list of package names returned as one raw String;
                // unlike case 7, its entries carry no numbers.
                return (String) FlagFactory.INSTANCE.stringFlag(
                        44,
                        "45811201",
                        "com.example.storefront,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.drugstore"
                ).get();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                // Cases 25 to 28 read this cast field instead of calling h4_2.b.get() before
                // fetching their boolean flag; the cast throws ClassCastException if l6.b.a.a is
                // not an m6_2.
                m6_2 flagSource = (m6_2) l6.b.a.a;
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("45829796", false, 3).get();
            }
            case 26: {
                List flags = FlagRegistry.flags;
                m6_2 flagSource = (m6_2) l6.b.a.a;
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("45845613", false, 4).get();
            }
            case 27: {
                List flags = FlagRegistry.flags;
                m6_2 flagSource = (m6_2) l6.b.a.a;
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("45847121", false, 1).get();
            }
            case 28: {
                List flags = FlagRegistry.flags;
                m6_2 flagSource = (m6_2) l6.b.a.a;
                // The only boolean case defaulting to true; cases 25 to 27 default to false.
                return (Boolean) FlagFactory.INSTANCE.booleanFlag("45849586", true, 5).get();
            }
            // Serves index 29 and every other index not matched above, including negatives.
            default: {
                List flags = FlagRegistry.flags;
                h4_2.b.get();
                return (Long) FlagFactory.INSTANCE.longFlag(46, 300000L, "45782767").get();
            }
        }
    }
}
