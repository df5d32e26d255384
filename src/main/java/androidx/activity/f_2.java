package androidx.activity;

import listeners.ActivityListener;

/**
 * Listener bound to one ComponentActivity owner, fixed at construction.
 */
public final class f_2 implements ActivityListener {

    public final ComponentActivity a;

    public f_2(ComponentActivity owner) {
        this.a = owner;
    }
}
