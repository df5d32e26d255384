// Stand-in for remote config's defaults entry: starts a container builder.
package configvalues;

import com.google.android.gms.internal.ads.i12;

public final class ConfigDefaults {
    public static i12 newBuilder() {
        return new i12();
    }
}
