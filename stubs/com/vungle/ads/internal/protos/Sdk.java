// Stand-in for Vungle's SDK protos: only the error-reason type.
package com.vungle.ads.internal.protos;

public final class Sdk {
    public static final class SDKError {
        public enum Reason { }
    }
}
