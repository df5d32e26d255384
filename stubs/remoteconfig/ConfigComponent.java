// Small working replacement for the remote config component: one client, whose personalization logs to recorder.
package remoteconfig;

import com.google.android.gms.internal.ads.yw1;

import analytics.DefaultEventRecorder;
import config.PersonalizationHandler;
import inject.InstanceSupplier;

public final class ConfigComponent {
    public final DefaultEventRecorder recorder = new DefaultEventRecorder();
    private final ConfigClient client = new ConfigClient(new PersonalizationHandler(new yw1((InstanceSupplier) () -> recorder)));

    public ConfigClient get() {
        return client;
    }
}
