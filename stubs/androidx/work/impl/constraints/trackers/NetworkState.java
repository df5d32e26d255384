// Small replacement for a network state value: connected, validated, metered, not roaming.
package androidx.work.impl.constraints.trackers;

import java.util.Objects;

public final class NetworkState {
    public final boolean connected;
    public final boolean validated;
    public final boolean metered;
    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof NetworkState)) return false;
        NetworkState s = (NetworkState) o;
        return connected == s.connected && validated == s.validated && metered == s.metered && notRoaming == s.notRoaming;
    }

    @Override
    public int hashCode() {
        return Objects.hash(connected, validated, metered, notRoaming);
    }
}
