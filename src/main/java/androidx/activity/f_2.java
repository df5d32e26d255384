package androidx.activity;

import listeners.ActivityListener;

/**
 * Listener bound to one s_2 owner, fixed at construction.
 */
public final class f_2 implements ActivityListener {

    public final s_2 a;

    public f_2(s_2 owner) {
        this.a = owner;
    }
}
