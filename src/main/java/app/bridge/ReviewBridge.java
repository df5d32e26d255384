/*
 * Lets the page ask for an in-app review. request() moves to the UI thread and runs TargetRunnable
 * with this bridge and code 18. The outcome is sent back through ReviewDoneNotifier.
 */
package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.vv1;
import com.valbemex.endlessskies.MainActivity;

import review.ReviewContext;

public final class ReviewBridge {
  /**
   * Static, so these values are shared by every ReviewBridge in the process.
   */
  public static long lastRequestAt;
  public static boolean requested;
  public final MainActivity activity;
  public final WebView webView;
  public final vv1 reviewManager;

  public ReviewBridge(MainActivity activity, WebView webView) {
    this.activity = activity;
    this.webView = webView;
    Context appContext = activity.getApplicationContext();
    Context outerContext = appContext.getApplicationContext();
    // Falls back to the activity's application context when getApplicationContext on it returns
    // null.
    Context context = outerContext != null ? outerContext : appContext;
    reviewManager = new vv1(new ReviewContext(context));
  }

  @JavascriptInterface
  public void request() {
    activity.runOnUiThread(new androidx.activity.TargetRunnable(this, 18));
  }
}
