// Stand-in for the consent SDK's consent information: status codes a run can set, no form UI.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;

import shared.IndexedCallback;

public final class ConsentInfo {
    /** Consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public volatile int status;
    /** Privacy options: 1 unknown, 2 not required, 3 required. */
    public volatile int privacyStatus = 2;
    /** Status the next consent info update settles on. */
    public volatile int nextStatus = 1;
    public final d_2 b = new d_2();
    public final Object d = new Object();
    public final RequestLog f = new RequestLog();
    public boolean g;
    public IndexedCallback i;
    public int formsShown;

    public ConsentInfo() {
        b.a = this;
        Handler main = new Handler(Looper.getMainLooper());
        b.c = (java.util.concurrent.Executor) main::post;
    }

    /** Whether ads may be requested. */
    public boolean a() {
        return status == 1 || status == 3;
    }

    public int b() {
        return status;
    }

    public int c() {
        return privacyStatus;
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        formsShown++;
        listener.onConsentFormDismissed(null);
    }
}
