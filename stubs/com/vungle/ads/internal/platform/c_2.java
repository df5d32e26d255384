// Stand-in for a Vungle platform helper: its app-set id callback does nothing here.
package com.vungle.ads.internal.platform;

import appset.AppSetResult;

public class c_2 {
    public static void a(c_2 platform, AppSetResult result) { }

    public static void a(c_2 platform, callbacks.ValueConsumer consumer) { consumer.accept(""); }
}
