// Stand-in for the ad web view holder.
package adweb;

import android.webkit.WebView;

public final class AdWebView {
    public final WebView webView;

    public AdWebView(WebView webView) {
        this.webView = webView;
    }
}
