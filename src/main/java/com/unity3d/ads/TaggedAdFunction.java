/*
 * Wraps one ad object with a kind tag; invoking it casts the object to the ad type that the tag
 * selects and passes it to that type's static helper.
 */
package com.unity3d.ads;

import kotlin.jvm.functions.Function0;

public final class TaggedAdFunction implements Function0<Object> {

    public final int a;
    public final Object b;

    public TaggedAdFunction(Object obj, int kind) {
        this.a = kind;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) this.b);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) this.b);
            case 2:
                return RewardedAd$1$1$2.a((RewardedAd) this.b);
            default:
                // Any tag other than 0, 1 or 2 lands here.
                return RewardedOffersAd$1$1$2.a((RewardedOffersAd) this.b);
        }
    }
}
