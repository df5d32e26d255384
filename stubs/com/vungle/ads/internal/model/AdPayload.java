// Stand-in for Vungle's ad payload model.
package com.vungle.ads.internal.model;

public class AdPayload {
}
