// Small working replacement for androidx's profile-install receiver: an install request answers, through its result code, whether a baseline profile ships in the assets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;

import app.callback.CallbackHandler;

public class ProfileInstallReceiver extends BroadcastReceiver {
    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            return;
        }
        CallbackHandler callback = new CallbackHandler(this, 0);
        try (InputStream profile = context.getAssets().open("dexopt/baseline.prof")) {
            callback.onInstallResult(1, null);
        } catch (IOException e) {
            callback.onInstallResult(6, e);
        }
    }
}
