/*
 * Packs a FullScreenWebViewDisplay and a selector into one no-argument function, so a caller can
 * hold one of two static calls on that display until invoke runs. Invoke returns that call's
 * result unchanged.
 */
package com.unity3d.ads.adplayer;

import kotlin.jvm.functions.Function0;

/**
 * An a of 0 calls FullScreenWebViewDisplay.e on b. Any other value calls f.
 */
public final class TaggedDisplayFunction implements Function0<Object> {

    public final int a;
    public final FullScreenWebViewDisplay b;

    public TaggedDisplayFunction(FullScreenWebViewDisplay fullScreenWebViewDisplay, int kind) {
        this.a = kind;
        this.b = fullScreenWebViewDisplay;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return FullScreenWebViewDisplay.e(this.b);
            default:
                return FullScreenWebViewDisplay.f(this.b);
        }
    }
}
