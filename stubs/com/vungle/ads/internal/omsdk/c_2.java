// Stand-in for Vungle's open-measurement session: its helper lambda does nothing here.
package com.vungle.ads.internal.omsdk;

public class c_2 {
    public static void a(c_2 session) {
    }
}
