// Small working replacement for the measurement event logger: keeps each logged event's name and parameters.
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger extends ServiceComponent {
    /** Logged events in order: name and parameters. */
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public EventLogger(ServiceContext context) {
        super(context);
    }

    public void logEvent(String origin, Bundle params, String name) {
        names.add(name);
        this.params.add(params == null ? new Bundle() : new Bundle(params));
    }

    /** The times are not kept. */
    public void logEventAt(String origin, String name, Bundle params, boolean fromApp, boolean checkName, long time, long elapsed) {
        logEvent(origin, params, name);
    }
}
