// Small working replacement for the measurement app registry: settings per app id, created on first use.
package app.measurement;

import com.google.android.gms.internal.measurement.ClientType;

import java.util.HashMap;
import java.util.Map;

public final class AppRegistry extends ServiceComponent {
    public final Map<String, Settings> settings = new HashMap<>();

    public AppRegistry(ServiceContext context) {
        super(context);
    }

    public Settings getSettings(String appId) {
        return settings.computeIfAbsent(appId, id -> new Settings());
    }

    public static final class Settings {
        public ClientType clientType = ClientType.GOOGLE_ANALYTICS;
    }
}
