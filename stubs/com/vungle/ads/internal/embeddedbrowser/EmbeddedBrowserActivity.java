// Stand-in for Vungle's embedded browser: back ends it, touches are not consumed.
package com.vungle.ads.internal.embeddedbrowser;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class EmbeddedBrowserActivity extends Activity {
    public static void a(EmbeddedBrowserActivity activity) {
        activity.finish();
    }

    public static boolean a(EmbeddedBrowserActivity activity, View view, MotionEvent event) {
        return false;
    }
}
