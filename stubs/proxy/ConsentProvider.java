// Stand-in for the consent SDK's entry: one consent information per application.
package proxy;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentInfo;

public final class ConsentProvider {
    private static Context owner;
    private static ConsentInfo info;

    public static synchronized ConsentInfo get(Context context) {
        Context app = context.getApplicationContext();
        if (info == null || owner != app) {
            owner = app;
            info = new ConsentInfo();
        }
        return info;
    }
}
