/*
 * Holds a string and a kind tag; invoking it passes the string to a WebViewAdPlayer helper for tag
 * 0 and to the AndroidUpdateAdQualitySessionToken helper for any other tag.
 */
package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

public final class TaggedStringFunction implements Function0<Object> {

    public final int a;
    public final String b;

    public TaggedStringFunction(String str, int kind) {
        this.a = kind;
        this.b = str;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.i(this.b);
            default:
                return AndroidUpdateAdQualitySessionToken.a(this.b);
        }
    }
}
