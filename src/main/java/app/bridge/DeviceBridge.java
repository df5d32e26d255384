/*
 * Page-facing bridge for analytics and device details. log forwards any event to
 * GarlaRio.logEvent, and once does the same only while its "rw_stats" marker is unset. prop sets
 * an analytics user property and ignores any failure. dev returns hardware and memory facts as a
 * JSON string.
 */
package app.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.webkit.JavascriptInterface;

import com.google.android.gms.internal.measurement.AnalyticsSdk;
import com.google.android.gms.internal.measurement.SetUserPropertyCommand;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valbemex.endlessskies.MainActivity;

import app.garlario.GarlaRio;

import org.json.JSONObject;

public final class DeviceBridge {
  public final Context appContext;

  public DeviceBridge(MainActivity activity) {
    appContext = activity.getApplicationContext();
  }

  @JavascriptInterface
  public void log(String e, String p) {
    GarlaRio.logEvent(appContext, e, p, null);
  }

  // At most once per event and parameter; the marker key is handed to the logger.
  @JavascriptInterface
  public void once(String e, String p) {
    Context ctx = appContext;
    SharedPreferences prefs = ctx.getSharedPreferences("rw_stats", Context.MODE_PRIVATE);
    // A null p produces the same marker key as an empty p; "|" keeps e and p apart.
    String key = "once_" + e + (p == null || p.isEmpty() ? "" : "|" + p);
    // This method only reads the marker; it writes nothing itself, so the event can repeat until
    // something else stores true under that key.
    if (prefs.getBoolean(key, false)) return;
    GarlaRio.logEvent(ctx, e, p, key);
  }

  @JavascriptInterface
  public boolean ok() {
    return GarlaRio.consentGranted;
  }

  @JavascriptInterface
  public void prop(String n, String v) {
    try {
      // Catching Throwable also covers a failing getInstance, so the page call never throws.
      AnalyticsSdk sdk = FirebaseAnalytics.getInstance(appContext).sdk;
      sdk.execute(new SetUserPropertyCommand(sdk, n, v));
    } catch (Throwable ignored) {}
  }

  @JavascriptInterface
  public String dev() {
    Context c = appContext;
    try {
      JSONObject j = new JSONObject();
      j.put("mk", android.os.Build.MANUFACTURER);
      j.put("md", android.os.Build.MODEL);
      int sdk = android.os.Build.VERSION.SDK_INT;
      j.put("sdk", sdk);
      // SOC_MODEL exists from API 31 (S); older devices send an empty string.
      j.put("soc", sdk >= android.os.Build.VERSION_CODES.S ? android.os.Build.SOC_MODEL : "");
      android.app.ActivityManager am = (android.app.ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
      android.app.ActivityManager.MemoryInfo mi = new android.app.ActivityManager.MemoryInfo();
      am.getMemoryInfo(mi);
      // Total RAM in GiB, rounded: 6012954214 bytes is 5.6 GiB, sent as 6. availMB uses integer
      // division, so 1610612736 bytes gives 1536.
      j.put("ramGB", Math.round(mi.totalMem / 1073741824.0));
      j.put("availMB", mi.availMem / (1024 * 1024));
      j.put("lowMem", mi.lowMemory);
      j.put("heapMB", am.getMemoryClass());
      PowerManager pm = (PowerManager) c.getSystemService(Context.POWER_SERVICE);
      // The thermal key exists only on API 29 (Q) and later; before that it is absent from the
      // JSON, not null.
      if (sdk >= android.os.Build.VERSION_CODES.Q) j.put("therm", pm.getCurrentThermalStatus());
      j.put("save", pm.isPowerSaveMode());
      return j.toString();
    } catch (Throwable ignored) { return "{}"; }
  }

}
