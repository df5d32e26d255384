package androidx.activity;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Iterator;
import java.util.ListIterator;

import containers.DequeList;

public final class OnBackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    public final DequeList onBackPressedCallbacks = new DequeList();
    public boolean hasEnabledCallbacks = false;
    public boolean backInvokedCallbackRegistered = false;
    public OnBackInvokedCallback onBackInvokedCallback = null;
    public OnBackInvokedDispatcher invokedDispatcher = null;
    public OnBackPressedCallback inProgressCallback = null;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallbackOnBackPressed = fallback;
        // Platform back callbacks exist only from API 33. API 34 and up gets the four-callback
        // BackAnimationForwarder; API 33 gets a single TargetBackInvokedCallback invoke callback.
        if (Build.VERSION.SDK_INT >= 33) {
            this.onBackInvokedCallback = Build.VERSION.SDK_INT >= 34 ? new BackAnimationForwarder(new BackEventHandler(this, 0), new BackEventHandler(this, 1), new BackInvokeHandler(this, 0), new BackInvokeHandler(this, 1)) : new TargetBackInvokedCallback(new BackInvokeHandler(this, 2), 0);
        }
    }

    public final void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        // A lifecycle that is already destroyed never gets the callback attached.
        if (((LifecycleRegistry) lifecycle).state == Lifecycle.State.DESTROYED) {
            return;
        }
        callback.cancellables.add(new OnBackPressedDispatcher$LifecycleOnBackPressedCancellable(this, lifecycle, callback));
        // Recompute the aggregate enabled flag so the platform registration follows the new
        // callback.
        updateEnabledCallbacks();
        // Lets the callback ask this dispatcher to recompute its enabled state.
        callback.enabledChangedCallback = new EnabledChangedCallback(0, this, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 0);
    }

    /**
     * Calls handleOnBackCancelled() on the in-flight callback, or, if there is none, on the most
     * recently added enabled callback. The in-flight callback is cleared before that call.
     */
    public final void onBackCancelled() {
        OnBackPressedCallback callback = this.inProgressCallback;
        if (callback == null) {
            DequeList callbacks = this.onBackPressedCallbacks;
            ListIterator listIterator = callbacks.listIterator(callbacks.size());
            while (listIterator.hasPrevious()) {
                OnBackPressedCallback candidate = (OnBackPressedCallback) listIterator.previous();
                if (candidate.isEnabled) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackCancelled();
        }
    }

    /**
     * Picks a callback the same way as onBackCancelled() but calls its handleOnBackPressed(). With
     * no enabled callback, the fallback Runnable runs instead.
     */
    public final void onBackPressed() {
        OnBackPressedCallback callback = this.inProgressCallback;
        if (callback == null) {
            DequeList callbacks = this.onBackPressedCallbacks;
            ListIterator listIterator = callbacks.listIterator(callbacks.getSize());
            while (listIterator.hasPrevious()) {
                OnBackPressedCallback candidate = (OnBackPressedCallback) listIterator.previous();
                if (candidate.isEnabled) {
                    callback = candidate;
                    break;
                }
            }
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleOnBackPressed();
        } else {
            this.fallbackOnBackPressed.run();
        }
    }

    /**
     * Registers or unregisters the platform callback with the platform dispatcher. The registered
     * flag tracks the current registration, so repeated calls in one direction do nothing. This is
     * a no-op until both are set.
     */
    public final void updateBackInvokedCallbackState(boolean enabled) {
        OnBackInvokedDispatcher dispatcher = this.invokedDispatcher;
        if (dispatcher == null || this.onBackInvokedCallback == null) {
            return;
        }
        if (enabled && !this.backInvokedCallbackRegistered) {
            Api33Impl.registerOnBackInvokedCallback(dispatcher, this.onBackInvokedCallback);
            this.backInvokedCallbackRegistered = true;
        } else if (enabled || !this.backInvokedCallbackRegistered) {
        } else {
            Api33Impl.unregisterOnBackInvokedCallback(dispatcher, this.onBackInvokedCallback);
            this.backInvokedCallbackRegistered = false;
        }
    }

    public final void updateEnabledCallbacks() {
        boolean wasEnabled = this.hasEnabledCallbacks;
        boolean anyEnabled = false;
        DequeList callbacks = this.onBackPressedCallbacks;
        // One enabled callback is enough to make the whole dispatcher enabled.
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator it = callbacks.iterator();
            while (it.hasNext()) {
                if (((OnBackPressedCallback) it.next()).isEnabled) {
                    anyEnabled = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = anyEnabled;
        // The platform registration is touched only when the aggregate flag flips, and only on API
        // 33 and up.
        if (anyEnabled == wasEnabled || Build.VERSION.SDK_INT < 33) {
            return;
        }
        updateBackInvokedCallbackState(anyEnabled);
    }
}
