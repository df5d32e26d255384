// Small working replacement for the measurement event logger: names and times go to the event recorder, parameters are kept by event.
package app.measurement;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class EventLogger extends ServiceComponent {
    /** Logged events in order: origin, name and parameters. */
    public final List<String> origins = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    public EventLogger(ServiceContext context) {
        super(context);
    }

    public void logEvent(String origin, Bundle params, String name) {
        logEventAt(origin, name, params, true, true, ((ServiceContext) owner).clock.millis(), SystemClock.elapsedRealtime());
    }

    public void logEventAt(String origin, String name, Bundle params, boolean fromApp, boolean checkName, long time, long elapsed) {
        origins.add(origin);
        names.add(name);
        this.params.add(params == null ? new Bundle() : new Bundle(params));
        ((ServiceContext) owner).eventRecorder.logTimedEvent(time, name);
    }
}
