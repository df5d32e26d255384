// Stand-in for a Vungle ad view: its helper lambda does nothing here.
package com.vungle.ads.internal.ui.view;

public class g_2 {
    public static void a(g_2 view) {
    }
}
