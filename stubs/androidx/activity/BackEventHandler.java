// Small working replacement for androidx's back-gesture start/progress hooks of the back dispatcher OnBackPressedDispatcher.
package androidx.activity;

import android.window.BackEvent;

import java.util.ListIterator;

public final class BackEventHandler {
    public final OnBackPressedDispatcher a;
    public final int b;

    public BackEventHandler(OnBackPressedDispatcher dispatcher, int kind) {
        this.a = dispatcher;
        this.b = kind;
    }

    /** Kind 0 (gesture start) marks the last-added enabled callback as in flight; kind 1 (progress) keeps it. */
    public void accept(BackEvent event) {
        if (b != 0) return;
        ListIterator<Object> it = a.b.listIterator(a.b.size());
        while (it.hasPrevious()) {
            OnBackPressedCallback candidate = (OnBackPressedCallback) it.previous();
            if (candidate.a) {
                a.c = candidate;
                return;
            }
        }
    }
}
