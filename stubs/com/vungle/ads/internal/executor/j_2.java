// Stand-in for a Vungle executor whose helper lambdas do nothing here.
package com.vungle.ads.internal.executor;

public class j_2 {
    public static void a(j_2 executor) {
    }

    public static void b(j_2 executor) {
    }

    public static void c(j_2 executor) {
    }
}
