// Small working replacement for androidx's back-gesture start/progress hooks of OnBackPressedDispatcher.
package androidx.activity;

import android.window.BackEvent;

import java.util.ListIterator;

public final class BackEventHandler {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackEventHandler(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    /** Kind 0 (gesture start) marks the last-added enabled callback as in flight; kind 1 (progress) keeps it. */
    public void accept(BackEvent event) {
        if (kind != 0) return;
        ListIterator<Object> it = dispatcher.onBackPressedCallbacks.listIterator(dispatcher.onBackPressedCallbacks.size());
        while (it.hasPrevious()) {
            OnBackPressedCallback candidate = (OnBackPressedCallback) it.previous();
            if (candidate.isEnabled) {
                dispatcher.inProgressCallback = candidate;
                return;
            }
        }
    }
}
