// Small working replacement for ComponentActivity's result registry: launches permission requests on its activity.
package androidx.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.callback.CallbackHandler;
import results.ResultRegistry;

public final class PermissionResultRegistry extends ResultRegistry {
    public final Activity activity;

    public PermissionResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** A permission already held answers true at once (TargetValueRunnable kind 0); otherwise the platform asks the user. */
    @Override
    public void onLaunch(int requestCode, Object input) {
        String permission = (String) input;
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            new Handler(Looper.getMainLooper()).post(new TargetValueRunnable(requestCode, 0, this, new CallbackHandler((Object) Boolean.TRUE, 0)));
            return;
        }
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    /** The activity's onRequestPermissionsResult: the user's answer for requestCode. */
    public void onPermissionResult(int requestCode, int[] grantResults) {
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        new TargetValueRunnable(requestCode, 0, this, new CallbackHandler((Object) granted, 0)).run();
    }
}
