// Stand-in for a Vungle ad activity helper: insets pass through unchanged.
package com.vungle.ads.internal.ui;

import android.view.View;

import insets.InsetsSnapshot;

public class l_2 {
    public static InsetsSnapshot a(l_2 owner, View view, InsetsSnapshot insets) { return insets; }

    public static void b(l_2 owner) { }
}
