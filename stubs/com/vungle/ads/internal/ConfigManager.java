// Stand-in for the ad SDK's config manager steps run by app.tasks.ConfigRunnable: copy headers between a request and a map.
package com.vungle.ads.internal;

import com.vungle.ads.internal.downloader.DownloadRequest;

import java.util.Map;

public final class ConfigManager {
    /** Kind 0: the request's headers are copied into the map. */
    public static void a(DownloadRequest source, Map headers) {
        headers.putAll(source.headers);
    }

    /** Kind 1: the map's headers are added to the request. */
    public static void a(Map headers, DownloadRequest source) {
        source.headers.putAll(headers);
    }
}
