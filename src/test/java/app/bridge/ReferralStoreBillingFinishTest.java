/*
 * Drives four smaller bridges that MainActivity creates: referral answers the install referrer and
 * shares text, store opens the store page, billing connects and launches purchase flows, and
 * finish ends the activity. setUp starts a fresh activity for each test. tearDown restores the
 * static install referrer and clears static BillingClient state, because both outlive the
 * activity. Each check idles the main looper first, because the bridges act in tasks posted to it.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.valbemex.endlessskies.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import referrer.ReferrerClient;

/** Referral, store page, billing bridge and finish, through the bridges MainActivity makes. */
@RunWith(RobolectricTestRunner.class)
public class ReferralStoreBillingFinishTest {
    private MainActivity activity;
    /**
     * Read when the test object is built, before any test changes the static value, so tearDown
     * can put it back.
     */
    private final String referrer = ReferrerClient.installReferrer;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ReferrerClient.installReferrer = referrer;
        BillingClient.PRICES.clear();
        BillingClient.PURCHASES.clear();
        BillingClient.nextFlowPurchase = null;
    }

    private String lastJs() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void referrerAnsweredOrEmptyOnFailureAndShareOpensChooser() {
        activity.referralBridge.referrer(7);
        // The referrer is answered as onReferrer(id, "text"). When no referrer can be read, the
        // answer is the empty string.
        assertEquals("window.onReferrer&&onReferrer(7,\"" + referrer + "\")", lastJs());
        ReferrerClient.installReferrer = null;
        activity.referralBridge.referrer(8);
        assertEquals("window.onReferrer&&onReferrer(8,\"\")", lastJs());

        activity.referralBridge.share("Fly with me");
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent of type text/plain that carries the shared text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Fly with me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void storeOpensMarketPageElseWebPage() {
        activity.storeBridge.open("details?id=com.valbemex.endlessskies");
        shadowOf(Looper.getMainLooper()).idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.valbemex.endlessskies"), market.getData());
        assertEquals("com.android.vending", market.getPackage());

        // No store app: only a browser handles the page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.valbemex.endlessskies"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.browser";
        browser.activityInfo.name = "org.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on and only a browser registered for the https page, the market
        // intent cannot be resolved, so the bridge falls back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.storeBridge.open("details?id=com.valbemex.endlessskies");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Exactly one activity was started, so the failed market intent left nothing behind.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void billingConnectsAndAnswersUnavailableWithoutCachedOrNullProductElseLaunchesFlow() throws Exception {
        BillingClient.serviceAvailable = true;
        assertFalse(activity.billingBridge.billingClient.isReady());
        activity.billingBridge.connect();
        shadowOf(Looper.getMainLooper()).idle();
        // connect only takes effect after the posted work runs, so the client is ready only after
        // the idle.
        assertTrue(activity.billingBridge.billingClient.isReady());
        activity.billingBridge.buy("plane_red", "acct");
        // A product that is not in the bridge's cache, or a null product id, is answered with
        // Billing.onError("unavailable").
        assertEquals("window.Billing&&Billing.onError(\"unavailable\")", lastJs());
        activity.billingBridge.buy(null, null);
        assertEquals("window.Billing&&Billing.onError(\"unavailable\")", lastJs());

        // A cached product (the given pattern matches only "") goes to the store's purchase flow.
        BillingClient.PRICES.put("", "$1");
        // The query's callback puts the first returned product into the bridge's cache, which buy
        // then reads.
        activity.billingBridge.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(List.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId("").setProductType("inapp").build())).build(),
                (result, found) -> activity.billingBridge.cache.put("", found.get(0)));
        Purchase bought = new Purchase("{\"productIds\":[\"\"],\"purchaseToken\":\"t\"}", "");
        BillingClient.nextFlowPurchase = bought;
        activity.billingBridge.buy("", "");
        shadowOf(Looper.getMainLooper()).idle();
        // The launched flow returned the prepared purchase, which is now on record in PURCHASES.
        assertEquals(List.of(bought), BillingClient.PURCHASES);
    }

    @Test
    public void finishEndsActivity() {
        assertFalse(activity.isFinishing());
        activity.finishBridge.finish();
        shadowOf(Looper.getMainLooper()).idle();
        // finish takes effect in a posted task, so isFinishing turns true only after the idle.
        assertTrue(activity.isFinishing());
    }
}
