// Stand-in for a Vungle platform helper: keeps the app-set id it is given and hands it to a consumer.
package com.vungle.ads.internal.platform;

import appset.AppSetResult;

public class c_2 {
    public volatile String appSetId;

    public static void a(c_2 platform, AppSetResult result) { platform.appSetId = result.id; }

    public static void a(c_2 platform, callbacks.ValueConsumer consumer) { consumer.accept(platform.appSetId); }
}
