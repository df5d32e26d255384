// Stand-in for Vungle's bid token helper: hands the outcome to the callback.
package com.vungle.ads.internal;

import bidding.BidTokenResult;
import com.vungle.ads.BidTokenCallback;

public final class BidTokenDispatcher {
    public static void dispatch(BidTokenCallback callback, BidTokenResult result) {
        if (result.error == null) {
            callback.onBidTokenCollected(result.token);
        } else {
            callback.onBidTokenError(result.error);
        }
    }
}
