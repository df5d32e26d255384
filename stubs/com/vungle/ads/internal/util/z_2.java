// Stand-in for a Vungle thread helper: its helper lambda does nothing here.
package com.vungle.ads.internal.util;

import functions.Action;

public final class z_2 {
    public static void b(Action action) {
    }
}
