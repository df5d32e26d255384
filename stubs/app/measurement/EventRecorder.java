// Small working replacement for the measurement event recorder: keeps the events logged while not disabled.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class EventRecorder extends ServiceComponent {
    public boolean disabled;
    public final List<String> events = new ArrayList<>();
    public final List<Long> times = new ArrayList<>();

    public EventRecorder(ServiceContext context) {
        super(context);
    }

    public void logEvent(String name) {
        logTimedEvent(((ServiceContext) owner).clock.millis(), name);
    }

    public void logTimedEvent(long timestamp, String name) {
        if (disabled) return;
        events.add(name);
        times.add(timestamp);
    }
}
