/*
 * Creates the SDK's process-wide singleton once and records that initialization has run.
 * initialize takes the application context, reuses or installs the shared GamesAuthComponents, and
 * starts shortcut setup on a background thread. It then registers activity lifecycle callbacks,
 * which are guarded so they are registered only once. getApplication may be called only after
 * initialize, and it returns the stored application.
 */
package games.sdk;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.ShortcutsHelper;
import concurrent.TaskRunnable;
import monitor.LifecycleMonitor;
import util.Preconditions;

public final class PlayGamesSdkInitializer {

    /**
     * Holds the single initializer; it is set once, under its own lock, inside initialize.
     */
    public static final AtomicReference instance = new AtomicReference<>();

    /**
     * This application's context.
     */
    public final Application application;

    /**
     * Set to true at the end of every initialize call, even one that finds the instance already
     * created; getApplication checks it.
     */
    public static boolean initialized = false;

    public PlayGamesSdkInitializer(Application application, GamesAuthComponents authComponents, LifecycleMonitor gamesComponents, ShortcutsHelper shortcutHelper) {
        this.application = application;
    }

    public static void initialize(Context baseContext) {
        Preconditions.checkArgument(baseContext != null);

        // Double-checked locking: the lock is taken only on first setup, and the check is repeated
        // inside the lock so two racing threads create only one instance.
        if (instance.get() == null) {
            synchronized (instance) {
                if (instance.get() == null) {
                    Context applicationContext = baseContext.getApplicationContext();
                    // Falls back to the given context when there is no application context; the
                    // cast needs one of the two to be an Application.
                    Application application = (Application) (applicationContext != null ? applicationContext : baseContext);

                    AtomicReference atomicReference = GamesAuthComponents.instance;
                    GamesAuthComponents authComponents = (GamesAuthComponents) atomicReference.get();
                    if (authComponents == null) {
                        GamesAuthComponents localAuthComponents =
                                new GamesAuthComponents(application, ApplicationContextProvider.create(application));

                        // If another thread installs its components first, the loop stops and the
                        // components already stored are used instead of the local ones.
                        while (!atomicReference.compareAndSet(null, localAuthComponents)) {
                            if (atomicReference.get() != null) {
                                break;
                            }
                        }
                        authComponents = (GamesAuthComponents) atomicReference.get();
                        Preconditions.checkNotNull(authComponents);
                    }

                    LifecycleMonitor gamesComponents = LifecycleMonitor.getInstance(application);

                    ShortcutsHelper helper = new ShortcutsHelper(baseContext, 4);

                    // The instance is published before the shortcut thread starts and before
                    // callbacks are registered.
                    instance.set(new PlayGamesSdkInitializer(application, authComponents, gamesComponents, helper));
                    new Thread(new TaskRunnable(helper, 1), "initialize-shortcuts").start();

                    // Start picking up foreground/background activity lifecycle events.
                    GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
                    LifecycleWatcher watcher = authComponents.watcher;
                    // The registered flags stop the same callbacks from being added twice to the
                    // application.
                    if (!watcher.registered) {
                        watcher.application.registerActivityLifecycleCallbacks(watcher);
                        watcher.registered = true;
                    }
                    // Checks and sets the registration flag under the monitor's lock, which makes
                    // registration one step for any code that uses that lock.
                    synchronized (gamesComponents.lock) {
                        if (!gamesComponents.registered) {
                            gamesComponents.application.registerActivityLifecycleCallbacks(gamesComponents.callbacks);
                            gamesComponents.registered = true;
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    public static Application getApplication() {
        Preconditions.checkState(
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                initialized);

        // After the initialized check, this expects the instance set by the first initialize call.
        PlayGamesSdkInitializer initializer = (PlayGamesSdkInitializer) instance.get();
        return initializer.application;
    }
}
