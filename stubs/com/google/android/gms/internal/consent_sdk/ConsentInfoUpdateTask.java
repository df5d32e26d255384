// Stand-in for the consent SDK's info-update task: settles the status a run set and calls back success.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

public final class ConsentInfoUpdateTask implements Runnable {
    private final d_2 owner;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener success;

    /**
     * The failure listener is dropped, but the real consent SDK calls it when an update fails.
     */
    public ConsentInfoUpdateTask(d_2 owner, Activity activity, Object params, ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind) {
        this.owner = owner;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentInfo info = (ConsentInfo) owner.a;
        synchronized (info.d) {
            info.g = false;
        }
        info.status = info.nextStatus;
        success.onConsentInfoUpdateSuccess();
    }
}
