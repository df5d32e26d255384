/*
 * Holds a boolean and a kind tag; invoking it passes the flag to the WebViewAdPlayer helper that
 * the tag selects, and any tag other than 0 or 1 uses the last helper.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

public final class TaggedFlagFunction implements Function0<Object> {

    public final int a;
    public final boolean b;

    public TaggedFlagFunction(int kind, boolean z) {
        this.a = kind;
        this.b = z;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.a(this.b);
            case 1:
                return WebViewAdPlayer.k(this.b);
            default:
                return WebViewAdPlayer.d(this.b);
        }
    }
}
