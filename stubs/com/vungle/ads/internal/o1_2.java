// Stand-in for a Vungle ad view's touch handling: touches are not consumed.
package com.vungle.ads.internal;

import android.view.MotionEvent;
import android.view.View;

public class o1_2 {
    public static boolean a(o1_2 owner, View view, MotionEvent event) {
        return false;
    }
}
