// Stand-in for Vungle's ad presenter: its helper lambdas do nothing here.
package com.vungle.ads.internal.ui;

public class x_2 {
    public static void a(boolean flag, x_2 presenter) {
    }

    public static void a(com.vungle.ads.internal.ui.view.n client, String script) {
    }
}
