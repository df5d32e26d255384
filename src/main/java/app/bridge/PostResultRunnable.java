/*
 * Runs the page's Ads._res callback for one request. JSONObject.quote wraps the status string as a
 * valid JavaScript string literal, so quotes or newlines in it cannot break the call.
 */
package app.bridge;

import org.json.JSONObject;

/** Posts a request's result to the page: Ads._res(request, ok, status). */
public final class PostResultRunnable implements Runnable {
  public final AdsBridge bridge;
  public final int request;
  public final boolean success;
  public final String status;

  public PostResultRunnable(AdsBridge bridge, int request, boolean success, String status) {
    this.bridge = bridge;
    this.request = request;
    this.success = success;
    this.status = status;
  }

  @Override
  public void run() {
    bridge.runJs("Ads._res(" + request + "," + success + "," + JSONObject.quote(status) + ")");
  }
}
