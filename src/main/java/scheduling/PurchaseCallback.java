/*
 * Callback object whose three entry points serve separate flows, each reading the shared fields as
 * different types. As guarded work, it asks the owner's upload scheduler to schedule the context
 * again at the next attempt. As a task listener, it reads a loaded snapshot as UTF-8 text and
 * reports the text, or an error, to a cloud bridge under the request id. As a billing listener, it
 * works out whether one product, or any product, is owned and posts that to an ads bridge.
 */
package scheduling;

import android.util.Log;

import b2.GuardedWork;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import games.sdk.ActionExecutor;

import app.callback.CallbackHandler;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;

import tasks.OnCompleteListener;
import tasks.Task;

import t1.SendContext;

import v3.ResultHolder;

import app.bridge.AdsBridge;
import app.bridge.CloudBridge;

public final class PurchaseCallback implements GuardedWork, PurchasesResponseListener, OnCompleteListener {
   /**
    * Holds a SendContext, a CallbackHandler or a product id string, depending on the entry point.
    * source is likewise the owner, a CloudBridge or an AdsBridge.
    */
   public final Object queryKey;
   public final Object source;
   public final int requestId;

   @Override
   public Object execute() {
      com.google.android.gms.internal.consent_sdk.d_2 owner = (com.google.android.gms.internal.consent_sdk.d_2)this.source;
      SendContext context = (SendContext)this.queryKey;
      int attempt = this.requestId;
      r4.UploadScheduler scheduler = (r4.UploadScheduler)owner.d;
      // Always schedules the next attempt: a callback built with attempt 1 schedules attempt 2.
      scheduler.schedule(context, attempt + 1, false);
      return null;
   }

   @Override
   public void onComplete(Task task) {
      CloudBridge bridge = (CloudBridge)this.source;
      ActionExecutor callback = (ActionExecutor)((CallbackHandler)this.queryKey).target;
      int id;
      String tag;
      // Success needs a successful task, a non-null holder and a non-null value. Anything else
      // takes the error branch.
      if (task.isSuccessful() && task.getResult() != null && ((ResultHolder)task.getResult()).getValue() != null) {
         snapshot.Snapshot document = (snapshot.Snapshot)((ResultHolder)task.getResult()).getValue();

         String data;
         try {
            byte[] bytes = document.getSnapshotContents().readBytes();
            // A null or empty byte array still counts as success and is reported with null data.
            if (bytes != null && bytes.length > 0) {
               data = new String(bytes, StandardCharsets.UTF_8);
            } else {
               data = null;
            }
         } catch (Exception e) {
            tag = "CloudBridge";
            StringBuilder message = new StringBuilder();
            Log.d(tag, message.append("load read failed: ").append(e.getMessage()).toString());
            // The deferred action runs on both snapshot paths before the result is sent. A failed
            // open skips it.
            callback.execute(new e1.DeferredAction(document, 8));
            id = this.requestId;
            bridge.sendResult(id, "error", false, null);
            return;
         }

         callback.execute(new e1.DeferredAction(document, 8));
         id = this.requestId;
         bridge.sendResult(id, "", true, data);
      } else {
         tag = "CloudBridge";
         StringBuilder message = new StringBuilder();
         String reason;
         if (task.getException() == null) {
            // A failure that carries no exception is logged as no data.
            reason = "no data";
         } else {
            reason = task.getException().getMessage();
         }

         Log.d(tag, message.append("load open failed: ").append(reason).toString());
         id = this.requestId;
         bridge.sendResult(id, "error", false, null);
      }
   }

   @Override
   public void onQueryPurchasesResponse(BillingResult result, List purchases) {
      AdsBridge adsBridge = (AdsBridge)this.source;
      int requestId = this.requestId;
      String productId = (String)this.queryKey;
      // 0 is the billing library's OK response code. Any other code reports an error.
      if (result.getResponseCode() != 0) {
         // With request id 0, no result is posted on any path.
         if (requestId != 0) {
            adsBridge.postResult("error", false, requestId);
         }
      } else {
         HashSet skus = adsBridge.processPurchases(purchases);
         // Clears the no-ads flag when the purchases no longer include no_ads. This method never
         // sets the flag.
         if (!skus.contains("no_ads")) {
            if (adsBridge.noAds) {
               adsBridge.setNoAds(false);
            }
         }

         boolean owned;
         // With no product id, any owned sku counts. For skus {"no_ads"}, a null product id gives
         // owned true and status "", while product id "x" gives false and "none".
         if (productId == null) {
            owned = skus.isEmpty() ^ true;
         } else {
            owned = skus.contains(productId);
         }

         if (requestId != 0) {
            String status = owned ? "" : "none";
            adsBridge.postResult(status, owned, requestId);
         }
      }
   }

   public PurchaseCallback(com.google.android.gms.internal.consent_sdk.d_2 task, SendContext context, int attempt) {
      this.source = task;
      this.queryKey = context;
      this.requestId = attempt;
   }

   public PurchaseCallback(int requestId, Object source, Object productId) {
      this.source = source;
      this.requestId = requestId;
      this.queryKey = productId;
   }
}
