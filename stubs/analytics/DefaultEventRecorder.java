// Small working replacement for the analytics connector: records each logged event so a run can read them.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class DefaultEventRecorder implements EventRecorder {
    public final List<String> names = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();

    @Override
    public synchronized void logEvent(Bundle params, String name) {
        this.names.add(name);
        this.params.add(params);
    }
}
