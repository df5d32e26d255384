// Small working replacement for the web ad loader: queue holds its pending requests.
package adweb;

import com.google.android.gms.internal.ads.vr0;

public final class AdLoader {
    public final vr0 queue = new vr0();
}
