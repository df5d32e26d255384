// Stand-in for AdMob's ServerSideVerificationOptions: the custom data for reward verification.
package com.google.android.gms.ads.rewarded;

public final class ServerSideVerificationOptions {
    private String customData;

    public String getCustomData() { return customData; }

    public static final class Builder {
        private final ServerSideVerificationOptions o = new ServerSideVerificationOptions();
        public Builder setCustomData(String data) { o.customData = data; return this; }
        public ServerSideVerificationOptions build() { return o; }
    }
}
