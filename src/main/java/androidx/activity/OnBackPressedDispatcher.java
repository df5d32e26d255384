package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;
import java.util.ListIterator;

import containers.DequeList;

public final class OnBackPressedDispatcher {
    public final Runnable a;
    public final DequeList b = new DequeList();
    public boolean g = false;
    public boolean f = false;
    public OnBackInvokedCallback d = null;
    public OnBackInvokedDispatcher e = null;
    public OnBackPressedCallback c = null;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.a = fallback;
        // Platform back callbacks exist only from API 33. API 34 and up gets the four-callback
        // BackAnimationForwarder; API 33 gets a single TargetBackInvokedCallback invoke callback.
        if (Build.VERSION.SDK_INT >= 33) {
            this.d = Build.VERSION.SDK_INT >= 34 ? new BackAnimationForwarder(new BackEventHandler(this, 0), new BackEventHandler(this, 1), new BackInvokeHandler(this, 0), new BackInvokeHandler(this, 1)) : new TargetBackInvokedCallback(new BackInvokeHandler(this, 2), 0);
        }
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        // A lifecycle that is already destroyed never gets the callback attached.
        if (((androidx.lifecycle.LifecycleRegistry) lifecycle).d == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.b.add(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, callback));
        // Recompute the aggregate enabled flag so the platform registration follows the new
        // callback.
        e();
        // Lets the callback ask this dispatcher to recompute its enabled state.
        callback.c = new EnabledChangedCallback(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0);
    }

    /**
     * Calls a() on the in-flight callback c, or, if there is none, on the most recently added
     * callback with a set. c is cleared before that call.
     */
    public final void b() {
        OnBackPressedCallback callback = this.c;
        if (callback == null) {
            DequeList callbacks = this.b;
            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            while (listIterator.hasPrevious()) {
                OnBackPressedCallback candidate = (OnBackPressedCallback) listIterator.previous();
                if (candidate.a) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.c = null;
        if (callback != null) {
            callback.a();
        }
    }

    /**
     * Picks a callback the same way as b() but calls its b(). With no enabled callback, the
     * fallback Runnable runs instead.
     */
    public final void c() {
        OnBackPressedCallback callback = this.c;
        if (callback == null) {
            DequeList callbacks = this.b;
            ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
            while (listIterator.hasPrevious()) {
                OnBackPressedCallback candidate = (OnBackPressedCallback) listIterator.previous();
                if (candidate.a) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.c = null;
        if (callback != null) {
            callback.b();
        } else {
            this.a.run();
        }
    }

    /**
     * Registers or unregisters callback d with dispatcher e. f tracks the current registration, so
     * repeated calls in one direction do nothing. This is a no-op until both e and d are set.
     */
    public final void d(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.e;
        if (dispatcher == null || this.d == null) {
            return;
        }
        if (enabled && !this.f) {
            Api33Impl.d(dispatcher, this.d);
            this.f = true;
        } else if (enabled || !this.f) {
        } else {
            Api33Impl.f(dispatcher, this.d);
            this.f = false;
        }
    }

    public final void e() {
        boolean wasEnabled = this.g;
        boolean anyEnabled = false;
        DequeList callbacks = this.b;
        // One enabled callback is enough to make the whole dispatcher enabled.
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((OnBackPressedCallback) it.next()).a) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.g = anyEnabled;
        // The platform registration is touched only when the aggregate flag flips, and only on API
        // 33 and up.
        if (anyEnabled == wasEnabled || Build.VERSION.SDK_INT < 33) {
            return;
        }
        d(anyEnabled);
    }
}
