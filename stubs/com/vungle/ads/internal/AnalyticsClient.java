// Stand-in for Vungle's analytics client: it reports nothing here.
package com.vungle.ads.internal;

import com.vungle.ads.internal.executor.j_2;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class AnalyticsClient {
    public static void a() {
    }

    public static void a(j_2 executor) {
    }

    public static void b(Sdk.SDKError.Reason reason, String message, LogEntry logEntry) {
    }
}
