// Small working replacement for the network tracker: the active network's state from ConnectivityManager, followed through its default network callback.
package androidx.work.impl.constraints.trackers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkStateTracker extends ConstraintTracker {
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            setState(readSystemState());
        }

        @Override
        public void onLost(Network network) {
            setState(readSystemState());
        }
    };

    public NetworkStateTracker(Context context) {
        super(context);
    }

    @Override
    public Object readSystemState() {
        ConnectivityManager cm = connectivity();
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) return new NetworkState(false, false, false, false);
        // The library takes connected and roaming from the active NetworkInfo; here any active
        // network capabilities count as connected.
        return new NetworkState(true,
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
                !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED),
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING));
    }

    @Override
    protected void startTracking() {
        connectivity().registerDefaultNetworkCallback(callback);
    }

    @Override
    protected void stopTracking() {
        connectivity().unregisterNetworkCallback(callback);
    }

    private ConnectivityManager connectivity() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
