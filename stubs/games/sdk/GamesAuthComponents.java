// Small replacement for Play Games' per-process auth components: the lifecycle watcher that initialization registers.
package games.sdk;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesAuthComponents {
    public static final AtomicReference<GamesAuthComponents> instance = new AtomicReference<>();
    public final LifecycleWatcher watcher;

    public GamesAuthComponents(Application application, Object context) {
        this.watcher = new LifecycleWatcher(application);
    }
}
