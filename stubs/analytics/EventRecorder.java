// Stand-in for Firebase's analytics connector as remote config uses it: logs an event with its params.
package analytics;

import android.os.Bundle;

public interface EventRecorder {
    void logEvent(Bundle params, String name);
}
