// Small working replacement for Play Games' per-application activity monitor: counts started activities to tell foreground from background.
package monitor;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleMonitor {
    private static LifecycleMonitor instance;
    public final Object lock = new Object();
    public final Application application;
    public boolean registered;
    public int started;
    public final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override public void onActivityCreated(Activity a, Bundle b) {}
        @Override public void onActivityStarted(Activity a) { synchronized (lock) { started++; } }
        @Override public void onActivityResumed(Activity a) {}
        @Override public void onActivityPaused(Activity a) {}
        @Override public void onActivityStopped(Activity a) { synchronized (lock) { started--; } }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        @Override public void onActivityDestroyed(Activity a) {}
    };

    private LifecycleMonitor(Application application) {
        this.application = application;
    }

    public static synchronized LifecycleMonitor getInstance(Application application) {
        if (instance == null || instance.application != application) {
            instance = new LifecycleMonitor(application);
        }
        return instance;
    }

    public boolean isForeground() {
        synchronized (lock) {
            return started > 0;
        }
    }
}
