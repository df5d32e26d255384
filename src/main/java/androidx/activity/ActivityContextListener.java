package androidx.activity;

import listeners.ActivityListener;

/**
 * Listener bound to one ComponentActivity owner, fixed at construction.
 */
public final class ActivityContextListener implements ActivityListener {

    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity owner) {
        this.activity = owner;
    }
}
