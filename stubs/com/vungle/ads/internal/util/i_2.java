// Stand-in for Vungle's image loader callbacks: its helper lambda does nothing here.
package com.vungle.ads.internal.util;

import android.graphics.Bitmap;

public final class i_2 {
    public static void a(j_2 loader, Bitmap bitmap, int index) {
    }
}
