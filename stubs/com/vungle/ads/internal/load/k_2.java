// Stand-in for Vungle's ad-response step: its helper lambdas do nothing here.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.network.o;

public class k_2 {
    public static void a(l_2 loader, Throwable error) {
    }

    public static void a(l_2 loader, AdPayload payload, o response) {
    }
}
