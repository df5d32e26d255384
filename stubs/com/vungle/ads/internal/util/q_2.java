// Stand-in for a Vungle logger helper: its helper lambda does nothing here.
package com.vungle.ads.internal.util;

public final class q_2 {
    public static void a(String message, LogEntry logEntry, g8.l_2 listener) {
    }
}
