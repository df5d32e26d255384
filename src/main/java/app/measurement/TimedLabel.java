/*
 * Pairs a label with the elapsed-realtime reading taken at construction.
 */
package app.measurement;

import android.os.SystemClock;

public final class TimedLabel {
    public final String label;
    public final long createdAtElapsedMillis;

    public TimedLabel(SessionHost host, String label) {
        this.label = label;
        // null check on the host's clock
        host.clock().getClass();
        // Counts from boot, so wall-clock changes don't affect it.
        createdAtElapsedMillis = SystemClock.elapsedRealtime();
    }
}
