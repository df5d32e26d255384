/*
 * Logs SDK start-up events on the service's event recorder; the constructor used sets kind, and
 * kind 0 checks config flags before logging.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SdkInitTask implements Runnable {
    // 0: created for the dynamite service, 1: plain sdk_init logging
    public final int kind;
    public final ServiceContext context;
    public final long timestamp;

    public SdkInitTask(ServiceContext context, long timestamp) {
        this.kind = 1;
        this.context = context;
        this.timestamp = timestamp;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ServiceContext serviceContext = this.context;
                Config config = serviceContext.config;
                EventRecorder recorder = serviceContext.eventRecorder;
                // legacy_initialize is logged whenever its flag is on, independent of the sdk_init
                // flags.
                if (config.getBoolean((String) null, Flags.LEGACY_INITIALIZE)) {
                    ServiceContext.checkComponent(recorder);
                    recorder.logEvent("legacy_initialize");
                }
                // sdk_init with the stored timestamp is logged only when both SDK_INIT_EVENT and
                // SDK_INIT_TIMING are on.
                if (config.getBoolean((String) null, Flags.SDK_INIT_EVENT) && config.getBoolean((String) null, Flags.SDK_INIT_TIMING)) {
                    ServiceContext.checkComponent(recorder);
                    recorder.logTimedEvent(this.timestamp, "sdk_init");
                    return;
                }
                return;
            default:
                // The kind-1 path logs sdk_init without checking any flag.
                EventRecorder initRecorder = this.context.eventRecorder;
                ServiceContext.checkComponent(initRecorder);
                initRecorder.logTimedEvent(this.timestamp, "sdk_init");
                return;
        }
    }

    /**
     * Selects kind 0, so run() checks the flags before logging.
     */
    public SdkInitTask(AppMeasurementDynamiteService service, ServiceContext context, long timestamp) {
        this.kind = 0;
        this.context = context;
        this.timestamp = timestamp;
    }
}
