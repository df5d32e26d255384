// Stand-in for Vungle's initializer: its helper lambdas do nothing here.
package com.vungle.ads.internal;

import android.content.Context;

public class u2_2 {
    public static void a(u2_2 initializer) {
    }

    public static void a(u2_2 initializer, Context context, String appId, t7.e_2 callback) {
    }
}
