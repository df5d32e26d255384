package com.unity3d.ads.adplayer;

import com.unity3d.ads.core.domain.adquality.AndroidUpdateAdQualitySessionToken;

import kotlin.jvm.functions.Function0;

/**
 * An a of 0 passes the string to WebViewAdPlayer.i. Any other value passes it to
 * AndroidUpdateAdQualitySessionToken.a.
 */
public final class i_2 implements Function0<Object> {

    public final int a;
    public final String b;

    public i_2(String str, int i2) {
        this.a = i2;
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
