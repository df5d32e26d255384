// Stand-in for an ad SDK download request as app.tasks.ConfigRunnable uses it: holds its request headers.
package com.vungle.ads.internal.downloader;

import java.util.HashMap;
import java.util.Map;

public final class DownloadRequest {
    public final Map<String, String> headers = new HashMap<>();
}
