// Stand-in for the consent SDK's info-update task: settles the status and calls back success or failure.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class l7 implements Runnable {
    private final d_2 owner;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    private final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public l7(d_2 owner, Activity activity, Object params, ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.owner = owner;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        b3_2 info = (b3_2) owner.a;
        synchronized (info.d) {
            info.g = false;
        }
        if (info.nextStatus < 0) {
            failure.onConsentInfoUpdateFailure(new FormError(1, "consent info update failed"));
            return;
        }
        info.status = info.nextStatus;
        success.onConsentInfoUpdateSuccess();
    }
}
