/*
 * A one-argument function bound to a WebViewAdPlayer: tag 0 treats the argument as a Throwable and
 * any other tag as a StorageEventInfo, and each passes it together with the player to a static
 * helper.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.services.core.device.StorageEventInfo;

import kotlin.jvm.functions.Function1;

public final class TaggedPlayerFunction implements Function1<Object, Object> {

    public final int a;
    public final WebViewAdPlayer b;

    public TaggedPlayerFunction(WebViewAdPlayer webViewAdPlayer, int kind) {
        this.a = kind;
        this.b = webViewAdPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.b(this.b, (Throwable) obj);
            default:
                return WebViewAdPlayer.h(this.b, (StorageEventInfo) obj);
        }
    }
}
