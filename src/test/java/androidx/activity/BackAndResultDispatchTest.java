/*
 * Robolectric tests for back handling and result delivery. The first test drives
 * OnBackPressedDispatcher by hand, using a fake OnBackInvokedDispatcher that counts registrations
 * and a bare LifecycleRegistry. It checks that back goes to the newest enabled callback and
 * otherwise to the fallback runnable, and that the system callback is registered or unregistered
 * only when the enabled state flips. The second test binds a callback to a real activity's
 * lifecycle. The third sends results through PermissionResultRegistry, with kind 0 carrying a
 * value and kind 1 carrying a send exception.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.IntentSender;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.callback.CallbackHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import results.ResultLauncher;

/** OnBackPressedDispatcher back dispatch, tied to a ComponentActivity's lifecycle, and activity results through TargetValueRunnable kinds 0 and 1. */
@RunWith(RobolectricTestRunner.class)
public class BackAndResultDispatchTest {
    /**
     * Records, in order, which handler ran. Each test gets a fresh list, because JUnit builds a
     * new test object for each method.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Each callback only appends its name, so the log order shows which callback the dispatcher
     * picked.
     */
    private OnBackPressedCallback callback(String name, boolean enabled) {
        return new OnBackPressedCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                log.add(name);
            }
        };
    }

    @Test
    public void backGoesToLastAddedEnabledCallbackElseFallbackAndRegistersOnFlipsOnly() {
        List<OnBackInvokedCallback> registered = new ArrayList<>();
        // An array, so the anonymous dispatcher can bump the count from inside its method.
        int[] unregistered = {0};
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> log.add("fallback"));
        // Replaces the platform dispatcher, so registrations are counted instead of reaching the
        // system.
        dispatcher.invokedDispatcher = new OnBackInvokedDispatcher() {
            @Override
            public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback cb) {
                registered.add(cb);
            }

            @Override
            public void unregisterOnBackInvokedCallback(OnBackInvokedCallback cb) {
                unregistered[0]++;
            }
        };
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        OnBackPressedCallback first = callback("first", true);
        OnBackPressedCallback second = callback("second", true);
        dispatcher.addCallback(owner, first);
        dispatcher.addCallback(owner, second);
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Starting the owner enables both callbacks, yet only one system callback is registered.
        // Registration follows whether any callback is enabled, not how many are.
        assertEquals(1, registered.size());

        // The registered system callback dispatches to second, the callback added last.
        registered.get(0).onBackInvoked();
        second.isEnabled = false;
        // The dispatcher learns of the change through enabledChangedCallback. Because first is
        // still enabled, the single registration stays.
        second.enabledChangedCallback.invoke();
        registered.get(0).onBackInvoked();
        first.isEnabled = false;
        // With no callback enabled, the system callback is unregistered once, and onBackPressed
        // falls through to the fallback runnable.
        first.enabledChangedCallback.invoke();
        dispatcher.onBackPressed();
        assertEquals(List.of("second", "first", "fallback"), log);
        assertEquals(1, registered.size());
        assertEquals(1, unregistered[0]);

        // A second update with nothing changed must not unregister again.
        dispatcher.updateEnabledCallbacks();
        assertEquals(1, unregistered[0]);
        ((LifecycleRegistry) owner.getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        first.isEnabled = true;
        // After the owner stops, re-enabling first registers no new system callback.
        dispatcher.updateEnabledCallbacks();
        assertEquals(1, registered.size());
    }

    @Test
    public void callbackAddedToAStartedActivityHandlesBackUntilItIsDestroyed() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ComponentActivity activity = controller.get();
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> log.add("fallback"));
        // Kind 0 gives this dispatcher the activity's OnBackInvokedDispatcher, as the next
        // assertion checks.
        new TargetArgumentRunnable(0, activity, dispatcher).run();
        assertSame(activity.getOnBackInvokedDispatcher(), dispatcher.invokedDispatcher);
        dispatcher.addCallback(activity, callback("handled", true));
        dispatcher.onBackPressed();
        // Taking the activity through stop and destroy detaches the lifecycle-bound callback, so
        // the second back press reaches the fallback.
        controller.pause().stop().destroy();
        dispatcher.onBackPressed();
        assertEquals(List.of("handled", "fallback"), log);
    }

    @Test
    public void resultDeliveredOnceToRegisteredCallbackOrKeptUntilOneRegisters() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionResultRegistry registry = new PermissionResultRegistry(activity);
        List<Object> got = new ArrayList<>();
        // The launcher's requestCode is what routes each result below back to the key pick.
        ResultLauncher launcher = registry.register("pick", got::add);
        launcher.launch("android.permission.CAMERA", null);
        // Kind 0 delivers the CallbackHandler's value for that request code. The second delivery
        // with the same code is dropped, so got holds only photo.
        new TargetValueRunnable(launcher.requestCode, 0, registry, new CallbackHandler((Object) "photo", 0)).run();
        new TargetValueRunnable(launcher.requestCode, 0, registry, new CallbackHandler((Object) "again", 0)).run();
        assertEquals(List.of("photo"), got);

        // This key is registered with no callback, so a result for it is parked in parsedResults
        // under its key.
        ResultLauncher later = registry.register("later", null);
        new TargetValueRunnable(later.requestCode, 0, registry, new CallbackHandler((Object) "kept", 0)).run();
        assertEquals("kept", registry.parsedResults.get("later"));
        // Registering the same key again with a callback hands over the parked result at once.
        registry.register("later", got::add);
        assertEquals(List.of("photo", "kept"), got);

        // Send failure: a canceled result carrying the exception.
        got.clear();
        launcher.launch("android.permission.CAMERA", null);
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("gone");
        // Kind 1 takes an exception in place of a value; the assertions below show how it is
        // wrapped.
        new TargetValueRunnable(launcher.requestCode, 1, registry, failure).run();
        Instrumentation.ActivityResult result = (Instrumentation.ActivityResult) got.get(0);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.getResultData().getAction());
        assertSame(failure, result.getResultData().getSerializableExtra(
                "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", IntentSender.SendIntentException.class));
        // Once its result has been delivered, no key stays marked as launched.
        assertTrue(registry.launchedKeys.isEmpty());
    }
}
