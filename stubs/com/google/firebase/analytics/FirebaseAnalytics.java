// Small working replacement for Firebase Analytics: one instance per application context; its recorder sdk keeps what is sent.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.AnalyticsSdk;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Context context;
    public final AnalyticsSdk sdk = new AnalyticsSdk();

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new FirebaseAnalytics(app);
        }
        return instance;
    }
}
