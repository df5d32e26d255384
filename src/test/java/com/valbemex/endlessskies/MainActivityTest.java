/*
 * Runs MainActivity through Robolectric's full lifecycle setup and checks what the host wires up.
 * It checks the URL the WebView loaded and one JavaScript interface per entry of BRIDGES. It also
 * checks the GarlaRio play-time ticker, which is queued while the activity is resumed and removed
 * on pause. Each loaded URL and interface name is printed, so the test log shows what was
 * registered.
 */
package com.valbemex.endlessskies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.garlario.GarlaRio;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** Starts the app as the host does and prints what it loaded and registered. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each name serves twice: as the JavaScript name an interface is registered under and as the
     * simple class name of the object behind it, which the loop in the first test compares.
     */
    private static final List<String> BRIDGES = Arrays.asList("AdsBridge", "CloudBridge",
            "DeviceBridge", "KeyValueBridge", "RemoteConfigBridge", "ReviewBridge", "TokenBridge",
            "NotificationBridge", "ReferralBridge", "StoreBridge", "BillingBridge", "FinishBridge");

    @Test
    public void startLoadsPageAndJoinsEveryBridge() {
        // setup() drives create, start, resume and visible, the same order the system uses when
        // launching the activity.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals(MainActivity.PAGE_URL, web.getLastLoadedUrl());
        System.out.println("loaded: " + web.getLastLoadedUrl());
        for (String name : BRIDGES) {
            Object bridge = web.getJavascriptInterface(name);
            assertEquals(name, bridge.getClass().getSimpleName());
            System.out.println("interface: " + name);
        }
        // Checks identity rather than just type: the registered AdsBridge is the activity's own
        // field, and it holds the activity's own WebView.
        assertSame(activity.adsBridge, web.getJavascriptInterface("AdsBridge"));
        assertSame(activity.webView, activity.adsBridge.webView);
    }

    @Test
    public void playTimeTicksOnlyWhileResumed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // lastTickMillis is already set once setup returns; idling the main looper then runs
        // posted work, after which the ticker must be queued on GarlaRio.handler.
        assertTrue(GarlaRio.lastTickMillis > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GarlaRio.handler.hasCallbacks(GarlaRio.ticker));
        // Pausing must take the ticker off the handler, so no play time is counted while the
        // activity is not in front.
        controller.pause();
        assertFalse(GarlaRio.handler.hasCallbacks(GarlaRio.ticker));
    }
}
