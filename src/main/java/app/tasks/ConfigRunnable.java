/*
 * Holds a DownloadRequest and a header map for a later call to one of two ConfigManager.a
 * overloads.
 */
package app.tasks;

import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.downloader.DownloadRequest;

import java.util.Map;

public final class ConfigRunnable implements Runnable {
    public final int kind;
    public final DownloadRequest source;
    public final Map headers;

    /**
     * The argument order picks the kind: request first sets kind 0, and run then calls the
     * overload that takes the request first.
     */
    public ConfigRunnable(DownloadRequest source, Map headers) {
        this.kind = 0;
        this.source = source;
        this.headers = headers;
    }

    /**
     * Map first sets kind 1, so run calls the overload that takes the map first.
     */
    public ConfigRunnable(Map headers, DownloadRequest source) {
        this.kind = 1;
        this.headers = headers;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConfigManager.a(this.source, this.headers);
                break;
            default:
                ConfigManager.a(this.headers, this.source);
                break;
        }
    }
}
