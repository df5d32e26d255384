// Stand-in for an adapter status that reports ready.
package adsinit;

import com.google.android.gms.ads.initialization.AdapterStatus;

public final class ReadyAdapterStatus implements AdapterStatus {
    @Override
    public State getInitializationState() {
        return State.READY;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public int getLatency() {
        return 0;
    }
}
