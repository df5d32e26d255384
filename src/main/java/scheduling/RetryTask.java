/*
 * Runs one upload attempt for a send context and always signals completion afterwards. It first
 * runs a store task under the owner's sync guard, then checks connectivity. With a connected
 * network it hands the context and attempt to the owner's j method; otherwise it queues a guarded
 * reschedule at the next attempt.
 */
package scheduling;

import a2.EventStorage;
import a2.LocalEventStore;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import b2.SyncException;
import b2.SyncGuard;

import java.util.Objects;

import r4.UploadScheduler;

import t1.SendContext;

public final class RetryTask implements Runnable {
   public final com.google.android.gms.internal.consent_sdk.d_2 owner;
   public final SendContext context;
   public final int attempt;
   public final Runnable onFinish;

   public RetryTask(com.google.android.gms.internal.consent_sdk.d_2 owner, SendContext context, int attempt, Runnable onFinish) {
      this.owner = owner;
      this.context = context;
      this.attempt = attempt;
      this.onFinish = onFinish;
   }

   @Override
   public final void run() {
      SyncGuard guard = (SyncGuard)owner.f;

      try {
         EventStorage db = (EventStorage)owner.c;
         Objects.requireNonNull(db);
         com.unity3d.ads.adplayer.TaggedCallback storeTask = new com.unity3d.ads.adplayer.TaggedCallback(db, 10);
         ((LocalEventStore)guard).runGuarded(storeTask);
         NetworkInfo activeNetworkInfo = ((ConnectivityManager)((Context)owner.a).getSystemService("connectivity"))
            .getActiveNetworkInfo();
         // A null active network is treated the same as a disconnected one.
         if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            owner.j(context, attempt);
            return;
         }

         // offline: schedule another attempt
         PurchaseCallback reschedule = new PurchaseCallback(owner, context, attempt);
         ((LocalEventStore)guard).runGuarded(reschedule);
      } catch (SyncException e) {
         UploadScheduler scheduler = (UploadScheduler)owner.d;
         scheduler.schedule(context, attempt + 1, false);
         return;
      } finally {
         // Runs on every path, including the early returns and uncaught exceptions.
         onFinish.run();
      }
   }
}
