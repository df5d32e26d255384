// Stand-in for a Vungle ad view's touch handling: touches are not consumed.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class j_2 {
    public static boolean a(j_2 owner, View view, MotionEvent event) {
        return false;
    }
}
