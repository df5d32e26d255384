// Small working replacement for the web-view helper: evaluates a script on the view.
package web;

import android.webkit.WebView;

public final class WebViewHelper {
    public static void evaluate(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}
