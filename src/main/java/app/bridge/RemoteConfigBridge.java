/*
 * Gives the page the remote config value behind eso_url. fetchConfig returns the config client and
 * sets it up on its first call. esoUrl reads the current value, and refresh and refreshNow post a
 * ConfigRunnable that fetches new values. Each result reaches the page through sendEsoUrl, which
 * calls window.ESOCfg if it exists.
 */
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.i12;
import com.google.android.gms.internal.ads.x2_2;

import appcore.AppInstance;
import calls.Calls;
import common.SwitchCallback;
import configvalues.ConfigDefaults;
import executors.DirectExecutor;
import remoteconfig.ConfigClient;
import remoteconfig.ConfigComponent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigBridge {
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Becomes true at the end of the first fetchConfig and prevents that setup from running again.
   */
  public boolean defaultsSet = false;
  public final WebView webView;

  public RemoteConfigBridge(WebView webView) {
    this.webView = webView;
  }

  public final void sendEsoUrl(String url) {
    // A null url is sent as ""; JSONObject.quote makes it a safe JS string literal, so a url like
    // a"b does not break the script.
    String script = "window.ESOCfg&&window.ESOCfg(" + JSONObject.quote(url == null ? "" : url) + ")";
    mainHandler.post(new androidx.activity.TargetArgumentRunnable(20, this, script));
  }

  // The first call sets the fetch interval and the defaults; later calls only return the client.
  public final ConfigClient fetchConfig() {
    AppInstance app = AppInstance.get();
    app.verify();
    ConfigClient cfg = ((ConfigComponent) app.components.resolve(ConfigComponent.class)).get();
    if (!defaultsSet) {
      x2_2 s = new x2_2();
      s.a = 600L;
      x2_2 fs = new x2_2();
      fs.a = s.a;
      Executor executor = cfg.executor;
      Calls.callOn(new com.unity3d.ads.core.data.repository.c_2(2, cfg, fs), executor);
      HashMap<String, String> defs = new HashMap<>();
      defs.put("eso_url", "");
      HashMap<String, String> def = new HashMap<>();
      // Builds a string-to-string copy of the defaults, decoding any byte[] with the platform
      // charset and using toString for anything else.
      for (Map.Entry<String, String> e : defs.entrySet()) {
        Object v = e.getValue();
        if (v instanceof byte[]) def.put(e.getKey(), new String((byte[]) v));
        else def.put(e.getKey(), v.toString());
      }
      try {
        i12 bld = ConfigDefaults.newBuilder();
        bld.b = new JSONObject(def);
        // The defaults are stored asynchronously; this call does not wait for them to be written.
        cfg.defaultsStore.put(bld.a()).chainOnSuccess(DirectExecutor.INSTANCE, new SwitchCallback(5));
      } catch (JSONException e) {
        // Even on this error, defaultsSet becomes true below, so the defaults are not tried again.
        Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        Calls.done(null);
      }
      defaultsSet = true;
    }
    return cfg;
  }

  @JavascriptInterface
  public String esoUrl() {
    try {
      // Any exception, including one from the first-time setup, gives the page "" and not an
      // error.
      return fetchConfig().currentValue();
    } catch (Exception e) {
      return "";
    }
  }

  @JavascriptInterface
  public void refresh() {
    // Mode 1 uses fetchAndApply, and refreshNow below uses mode 0, which calls fetch(0L).
    mainHandler.post(new ConfigRunnable(this, 1));
  }

  @JavascriptInterface
  public void refreshNow() {
    mainHandler.post(new ConfigRunnable(this, 0));
  }

}
