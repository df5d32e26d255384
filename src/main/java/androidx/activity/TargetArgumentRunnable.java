/*
 * Packs one deferred action into a Runnable as an integer kind plus a target and an argument
 * object, so the action can be posted to a handler, executor or thread and run later. run()
 * switches on the kind, casts both objects to the types that case expects, and does the work. Some
 * cases forward to activity, ad SDK or job scheduling helpers. Others complete futures, hand
 * suppliers to waiting consumers, set up a thread before running a task, pass scripts into
 * WebViews, or open store, share or HTTP requests. The creator must pair each kind with matching
 * object types, because a mismatch fails with ClassCastException only when run() executes.
 */
package androidx.activity;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import analytics.DefaultEventRecorder;
import analytics.EventRecorder;
import bidding.BidTokenResult;
import app.bridge.AdsBridge;
import app.bridge.BillingBridge;
import app.bridge.CloudBridge;
import app.bridge.KeyValueBridge;
import app.bridge.ReferralBridge;
import app.bridge.RemoteConfigBridge;
import app.bridge.StoreBridge;
import app.bridge.TokenBridge;
import callbacks.ValueConsumer;
import channels.MessageChannel;
import components.OptionalSupplier;
import components.SupplierSet;
import config.PersonalizationHandler;
import configdata.ConfigContainer;
import executors.PriorityThreadFactory;
import futures.ChainedFuture;
import inject.InstanceSupplier;
import messages.Message;
import results.ResultValue;
import settable.SettableResult;
import tasks.TaskHandle;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.yw1;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.valbemex.endlessskies.MainActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.BidTokenDispatcher;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Runs one of several deferred actions, selected by {@link #a}, on the objects held in {@link #b} and {@link #c}.
 */
public final class TargetArgumentRunnable implements Runnable {
    /**
     * Kind code; any value from 0 to 26 picks a case, and every other value, including negatives,
     * falls to the share action in the default branch.
     */
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The casts happen in run(), not here, so a target or argument of the wrong type is accepted
     * and only fails at run time.
     */
    public TargetArgumentRunnable(int kind, Object target, Object argument) {
        this.a = kind;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
      switch (this.a) {
          case 0:
              // Hands the dispatcher to the activity helper that ties the back-invoker observer to
              // it.
              ComponentActivity.addObserverForBackInvoker((ComponentActivity) this.b, (OnBackPressedDispatcher) this.c);
              return;
          case 1:
              BidTokenDispatcher.dispatch((BidTokenCallback) this.b, (BidTokenResult) this.c);
              return;
          case 2:
              UnityAdsImplementation.b((IUnityAdsLoadListener) this.b, (String) this.c);
              return;
          case 3:
              SdkProperties.c((InitializationListener) this.b, (String) this.c);
              return;
          case 4:
              SdkProperties.b((IUnityAdsInitializationListener) this.b, (String) this.c);
              return;
          case 5:
              com.vungle.ads.internal.load.k_2.a((com.vungle.ads.internal.load.l_2) this.b, (Throwable) this.c);
              return;
          case 6:
              // Completes the chained future once its input future is done.
              ChainedFuture chainedFuture = (ChainedFuture) this.b;
              ListenableFuture future = (ListenableFuture) this.c;
              // A cancelled input cancels the chained future without interrupting, after dropping
              // its pendingFuture reference; otherwise getDone surfaces any failure. In every path
              // the finally block then calls set(null).
              try {
                  if (future.isCancelled()) {
                      chainedFuture.pendingFuture = null;
                      chainedFuture.cancel(false);
                  } else {
                      try {
                          Futures.getDone(future);
                      } catch (ExecutionException e) {
                          // Unwraps the ExecutionException so the chained future records the
                          // input's own failure rather than the wrapper.
                          chainedFuture.setException(e.getCause());
                      } catch (Throwable t) {
                          chainedFuture.setException(t);
                      }
                  }
              } finally {
                  chainedFuture.set(null);
              }
              return;
          case 7:
              ((ChainedFuture) this.b).set((ResultValue) this.c);
              return;
          case 8:
              // Logs a personalization assignment once per distinct choice id.
              PersonalizationHandler handler = (PersonalizationHandler) this.b;
              ConfigContainer container = (ConfigContainer) this.c;
              // The personalization object supplies the recorder through its b field, and its c
              // field is a map shared across runs that remembers the last logged choice id.
              yw1 personalization = handler.personalization;
              EventRecorder recorder = (EventRecorder) ((InstanceSupplier) personalization.b).get();
              if (recorder != null) {
                  JSONObject armInfo = container.personalizationMetadata;
                  // Logging needs both a non-empty arm metadata object and a non-empty config
                  // object; otherwise nothing is recorded.
                  if (armInfo.length() >= 1) {
                      JSONObject metadata = container.configs;
                      if (metadata.length() >= 1) {
                          JSONObject eso = armInfo.optJSONObject("eso_url");
                          if (eso != null) {
                              String esoUrl = eso.optString("choiceId");
                              if (!esoUrl.isEmpty()) {
                                  // The check and the put run under one lock, so two concurrent
                                  // runs with the same id log at most once. For example, a first
                                  // run with choiceId "c1" stores and logs it, and a second run
                                  // with "c1" returns here.
                                  synchronized ((Map) personalization.c) {
                                      if (esoUrl.equals(((Map) personalization.c).get("eso_url"))) {
                                          return;
                                      }
                                      ((Map) personalization.c).put("eso_url", esoUrl);
                                  }

                                  // The arm value comes from the config entry, while
                                  // personalizationId, armIndex (−1 when absent) and group come
                                  // from the eso_url metadata entry.
                                  Bundle bundle = new Bundle();
                                  bundle.putString("arm_key", "eso_url");
                                  bundle.putString("arm_value", metadata.optString("eso_url"));
                                  bundle.putString("personalization_id", eso.optString("personalizationId"));
                                  bundle.putInt("arm_index", eso.optInt("armIndex", -1));
                                  bundle.putString("group", eso.optString("group"));
                                  DefaultEventRecorder defaultRecorder = (DefaultEventRecorder) recorder;
                                  defaultRecorder.logEvent(bundle, "personalization_assignment");
                                  // A second event carries the choice id alone under _fpid.
                                  Bundle bundle2 = new Bundle();
                                  bundle2.putString("_fpid", esoUrl);
                                  defaultRecorder.logEvent(bundle2, "_fpc");
                              }
                          }
                      }
                  }
              }
              return;
          case 9:
              com.vungle.ads.internal.persistence.FilePreferences.a((File) this.b, (HashMap) this.c);
              return;
          case 10:
              com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) this.b, (ValueConsumer) this.c);
              return;
          case 11:
              com.vungle.ads.internal.session.SessionFiles.writeText((File) this.b, (String) this.c);
              return;
          case 12:
              com.vungle.ads.internal.ui.x_2.a((com.vungle.ads.internal.ui.view.n) this.b, (String) this.c);
              return;
          case 13:
              ((MessageChannel) this.b).deliver((Message) this.c);
              return;
          case 14:
              OptionalSupplier optionalSupplier = (OptionalSupplier) this.b;
              InstanceSupplier supplier = (InstanceSupplier) this.c;
              // A supplier can be provided only once: the delegate must still be the EMPTY marker.
              if (optionalSupplier.delegate != OptionalSupplier.EMPTY) {
                  throw new IllegalStateException("provide() can be called only once.");
              }
              Consumer<InstanceSupplier> pendingHandler;
              // The handler swap and the delegate assignment happen together under the lock, so a
              // consumer registering at the same time sees either the old handler or the new
              // delegate. The handler is then called outside the lock.
              synchronized (optionalSupplier) {
                  pendingHandler = optionalSupplier.handler;
                  optionalSupplier.handler = null;
                  optionalSupplier.delegate = supplier;
              }
              // Callers that waited for the supplier get it now.
              pendingHandler.accept(supplier);
              return;
          case 15:
              SupplierSet supplierSet = (SupplierSet) this.b;
              InstanceSupplier addedSupplier = (InstanceSupplier) this.c;
              synchronized (supplierSet) {
                  // A null values list means the set has not been resolved yet, so the supplier
                  // waits in pending. Once the set is resolved, the supplier's instance is fetched
                  // and added at once.
                  if (supplierSet.values == null) {
                      supplierSet.pending.add(addedSupplier);
                  } else {
                      supplierSet.values.add(addedSupplier.get());
                  }
              }
              return;
          case 16:
              PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.b;
              Runnable runnable = (Runnable) this.c;
              // The priority and optional StrictMode policy are applied to the current thread
              // before the task runs, so they stay in force for the whole task.
              android.os.Process.setThreadPriority(threadFactory.priority);
              StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
              if (threadPolicy != null) {
                  StrictMode.setThreadPolicy(threadPolicy);
              }
              runnable.run();
              return;
          case 17:
              Callable callable = (Callable) this.b;
              SettableResult result = ((TaskHandle) this.c).future;
              // The callable's return value, or any Exception it throws, completes the handle's
              // future; Errors are not caught here.
              try {
                  result.set(callable.call());
              } catch (Exception e) {
                  result.setException(e);
              }
              return;
          case 18:
              JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) this.b;
              JobParameters jobParameters = (JobParameters) this.c;
              int i = JobInfoSchedulerService.a;
              // false tells the scheduler the job does not need to be rescheduled.
              jobInfoSchedulerService.jobFinished(jobParameters, false);
              return;
          case 19:
              AdsBridge adsBridge = (AdsBridge) this.b;
              String adsScript = (String) this.c;
              WebView webView = adsBridge.webView;
              if (webView != null) {
                  // The "window.Ads&&" prefix makes the script run only when window.Ads is defined
                  // and truthy in the page; the null callback discards the result.
                  webView.evaluateJavascript("window.Ads&&" + adsScript, null);
              }
              return;
          case 20:
              RemoteConfigBridge remoteConfigBridge = (RemoteConfigBridge) this.b;
              String remoteConfigScript = (String) this.c;
              // Unlike the Ads and cloud cases, the WebView is used without a null check, so this
              // bridge's view must be set before the action runs; the same holds for the token,
              // key-value and billing cases below.
              remoteConfigBridge.webView.evaluateJavascript(remoteConfigScript, null);
              return;
          case 21:
              CloudBridge cloudBridge = (CloudBridge) this.b;
              String recallData = (String) this.c;
              WebView cloudWebView = cloudBridge.webView;
              if (cloudWebView != null) {
                  // JSONObject.quote turns the data into a JavaScript string literal with quotes
                  // and escapes, so for example a"b becomes "a\"b" and cannot break out of the
                  // call.
                  cloudWebView.evaluateJavascript("window.ESORecall&&ESORecall(" + JSONObject.quote(recallData) + ")", null);
              }
              return;
          case 22:
              TokenBridge tokenBridge = (TokenBridge) this.b;
              String tokenScript = (String) this.c;
              tokenBridge.webView.evaluateJavascript(tokenScript, null);
              return;
          case 23:
              KeyValueBridge keyValueBridge = (KeyValueBridge) this.b;
              String keyValueScript = (String) this.c;
              keyValueBridge.webView.evaluateJavascript(keyValueScript, null);
              return;
          case 24:
              BillingBridge billingBridge = (BillingBridge) this.b;
              String billingScript = (String) this.c;
              billingBridge.webView.evaluateJavascript(billingScript, null);
              return;
          case 25:
              // Opens the store page in the Play Store app, falling back to the web page.
              StoreBridge storeBridge = (StoreBridge) this.b;
              String storePath = (String) this.c;
              Activity activity = (MainActivity) storeBridge.host.activity;
              try {
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://".concat(storePath)));
                  intent.setPackage("com.android.vending");
                  activity.startActivity(intent);
              } catch (Exception e) {
                  // If the store app cannot handle the intent, the same path is opened as a Play
                  // web page, and a second failure is ignored.
                  try {
                      activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/".concat(storePath))));
                  } catch (Exception ignored) {
                  }
              }
              return;
          case 26:
              String topic = (String) this.b;
              String message = (String) this.c;
              try {
                  // Posts the message to the topic on the ntfy.sh service, with 8-second limits on
                  // connecting and on reading.
                  HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://ntfy.sh/" + topic).openConnection();
                  httpURLConnection.setRequestMethod("POST");
                  httpURLConnection.setDoOutput(true);
                  httpURLConnection.setConnectTimeout(8000);
                  httpURLConnection.setReadTimeout(8000);
                  httpURLConnection.setRequestProperty("Cache", "yes");
                  OutputStream outputStream = httpURLConnection.getOutputStream();
                  try {
                      outputStream.write(message.getBytes(StandardCharsets.UTF_8));
                  } catch (Throwable t) {
                      // If the write fails, the stream is closed first, and any error from closing
                      // is attached to the write error as suppressed before rethrowing.
                      if (outputStream != null) {
                          try {
                              outputStream.close();
                          } catch (Throwable closeError) {
                              t.addSuppressed(closeError);
                          }
                      }
                      throw t;
                  }
                  outputStream.close();
                  // Reading the response code makes the request finish and the response arrive
                  // before the connection is released; the code itself is not checked.
                  httpURLConnection.getResponseCode();
                  httpURLConnection.disconnect();
              } catch (Exception e) {
                  // Every failure in the request is only logged, so this action never throws to
                  // its caller.
                  Log.d("RefBridge", "post: " + e);
              }
              return;
          default:
              ReferralBridge referralBridge = (ReferralBridge) this.b;
              String shareText = (String) this.c;
              // A plain-text SEND intent shown through a chooser lets the user pick the app to
              // share with; a null title leaves the chooser's default title.
              Intent intent2 = new Intent("android.intent.action.SEND");
              intent2.setType("text/plain");
              intent2.putExtra("android.intent.extra.TEXT", shareText);
              try {
                  referralBridge.context.startActivity(Intent.createChooser(intent2, null));
              } catch (Exception e) {
                  Log.d("RefBridge", "share: " + e);
              }
              return;
      }
    }

    /**
     * Always builds the kind-6 action that completes the chained future from the input future; the
     * kind parameter is not read.
     */
    public TargetArgumentRunnable(ChainedFuture chainedFuture, ListenableFuture future, int kind) {
        this.a = 6;
        this.b = chainedFuture;
        this.c = future;
    }
}
