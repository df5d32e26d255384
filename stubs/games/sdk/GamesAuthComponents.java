// Small replacement for Play Games' per-process auth components: the games context and the lifecycle watcher.
package games.sdk;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesAuthComponents {
    public static final AtomicReference<GamesAuthComponents> instance = new AtomicReference<>();
    public final Application application;
    public final Object context;
    public final LifecycleWatcher watcher;

    public GamesAuthComponents(Application application, Object context) {
        this.application = application;
        this.context = context;
        this.watcher = new LifecycleWatcher(application);
    }
}
