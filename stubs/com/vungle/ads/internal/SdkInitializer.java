// Stand-in for Vungle's initializer: its helper lambdas do nothing here.
package com.vungle.ads.internal;

import android.content.Context;

public class SdkInitializer {
    public static void a(SdkInitializer initializer) {
    }

    public static void a(SdkInitializer initializer, Context context, String appId, t7.e_2 callback) {
    }
}
