/*
 * Holds a byte array and a kind tag; invoking it hands the bytes to the WebViewAdPlayer helper
 * that the tag picks, and every tag besides 0 and 1 takes the last helper.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

public final class TaggedBytesFunction implements Function0<Object> {

    public final int a;
    public final byte[] b;

    public TaggedBytesFunction(int kind, byte[] data) {
        this.a = kind;
        this.b = data;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return WebViewAdPlayer.j(this.b);
            case 1:
                return WebViewAdPlayer.c(this.b);
            default:
                return WebViewAdPlayer.e(this.b);
        }
    }
}
