/*
 * Tests the token bridge from the nonce to the page. Each case passes a nonce to the activity's
 * tokenBridge and drains the main looper. It then reads the script last evaluated on the web view,
 * which is ESOInteg called with either a quoted token string or null. Setup and teardown both
 * clear the static TokenHolder.client, so a client injected by one test is never seen by the next
 * activity. Valid nonces come back as "integrity.<package>.<nonce>". Rejected nonces and failed
 * fetches both come back as null.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import client.TokenClient;
import com.valbemex.endlessskies.MainActivity;
import handles.ApiHandle;
import java.io.IOException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tasks.TaskImpl;
import tokens.TokenHolder;
import tokens.TokenRequest;
import tokens.TokenService;

@RunWith(RobolectricTestRunner.class)
public class TokenBridgeTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // Cleared before the activity is built, so the activity sets up with no client left over
        // from an earlier test.
        TokenHolder.client = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TokenHolder.client = null;
    }

    /**
     * Returns the last script the web view evaluated. The answer is posted to the main looper, so
     * it only lands after the idle.
     */
    private String token(String nonce) {
        activity.tokenBridge.token(nonce);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity.webView).getLastEvaluatedJavascript();
    }

    private static final String NULL = "window.ESOInteg&&window.ESOInteg(null)";

    @Test
    public void tokenComesBackForTheNonce() {
        String nonce = "Ab3_-xyzAb3_-xyz";
        String answer = token(nonce);
        String pkg = activity.getPackageName();
        assertEquals("window.ESOInteg&&window.ESOInteg(\"integrity." + pkg + "." + nonce + "\")", answer);
    }

    @Test
    public void nonceMustMatchThePattern() {
        // These cases fix the accepted range: 16 and 128 characters pass, while 15 and 129 give
        // null. A "+" in the nonce and a null nonce also give null.
        assertEquals(NULL, token("a".repeat(15)));
        assertEquals(NULL, token("a".repeat(129)));
        assertEquals(NULL, token("abcdefghijklmnop+"));
        assertEquals(NULL, token(null));
        String longest = "a".repeat(128);
        assertEquals("window.ESOInteg&&window.ESOInteg(\"integrity." + activity.getPackageName() + "." + longest + "\")",
                token(longest));
    }

    @Test
    public void failedRequestAnswersNull() {
        TokenClient client = new TokenClient(activity);
        // The overridden fetch always fails with an IOException, so the bridge's failure path must
        // still answer the page, and it answers with null.
        client.api = new ApiHandle(new TokenService("x") {
            @Override
            public TaskImpl fetchToken(TokenRequest request) {
                return TaskImpl.forException(new IOException("no network"));
            }
        });
        TokenHolder.client = client;
        assertEquals(NULL, token("0123456789abcdef"));
    }
}
