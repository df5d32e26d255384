/*
 * Starts the activity under Robolectric and calls the review bridge's request. It then drains the
 * main looper and checks that the web view's last evaluated script calls onReviewDone with
 * ReviewBridge.lastRequestAt and 1.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valbemex.endlessskies.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewBridgeTest {
    @Test
    public void requestRunsTheFlowAndTellsThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.reviewBridge.request();
        // Work posted to the main looper only runs when the looper is idled, so without this the
        // assertion would see no script.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.onReviewDone&&window.onReviewDone(" + ReviewBridge.lastRequestAt + ",1)",
                shadowOf(activity.webView).getLastEvaluatedJavascript());
    }
}
