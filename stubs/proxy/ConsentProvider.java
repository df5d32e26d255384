// Stand-in for the consent SDK's entry: one consent information per application.
package proxy;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.b3_2;

public final class ConsentProvider {
    private static Context owner;
    private static b3_2 info;

    public static synchronized b3_2 get(Context context) {
        Context app = context.getApplicationContext();
        if (info == null || owner != app) {
            owner = app;
            info = new b3_2();
        }
        return info;
    }
}
