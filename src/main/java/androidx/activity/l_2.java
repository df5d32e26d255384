package androidx.activity;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.common.api.Status;
import com.valbemex.endlessskies.MainActivity;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.u2_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import api.StatusException;
import app.bridge.BillingBridge;
import app.bridge.CloudBridge;
import app.bridge.FinishBridge;
import app.bridge.NotificationBridge;
import app.bridge.NotifyPermissionCallback;
import app.bridge.ReviewBridge;
import app.bridge.ReviewCallback;
import checks.Checks;
import dispatch.DispatchEntry;
import errorcodes.ReviewErrors;
import errors.ErrorFactory;
import executors.TaskExecutor;
import functions.Action;
import games.sdk.ApplicationContextProvider;
import games.sdk.PlayGamesSdkInitializer;
import games.sdk.RecallClient;
import jobs.JobRunner;
import playcore.BoundServiceTask;
import playcore.Logger;
import playcore.ReviewFlowRequest;
import playcore.ServiceConnector;
import review.ReviewClient;
import serial.SerialExecutor;
import tasks.AsyncResultImpl;
import tasks.AsyncResultSource;
import taskutil.AsyncResults;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;

    public l_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        // Each kind expects one target type. A kind that doesn't match its target fails with a
        // ClassCastException.
        switch (this.a) {
            case 0:
                m_2 owner = (m_2) this.b;
                // Runs the stored runnable once and then clears it, so a second run does nothing.
                // If run() throws, b stays set.
                Runnable runnable = owner.b;
                if (runnable != null) {
                    runnable.run();
                    owner.b = null;
                    return;
                }
                return;
            case 1:
                Iterator iterator = ((ArrayList) ((androidx.fragment.app.l_2) this.b).e).iterator();
                // The list is expected to be empty; any element makes ErrorFactory raise an error.
                if (iterator.hasNext()) {
                    throw ErrorFactory.unexpectedElement(iterator);
                }
                return;
            case 2:
                androidx.lifecycle.c0_2 processOwner = (androidx.lifecycle.c0_2) this.b;
                androidx.lifecycle.u_2 registry = processOwner.f;
                // With b at zero, ON_PAUSE is dispatched and c is set. ON_STOP follows only if a
                // is also zero and c is set, and d then records it.
                if (processOwner.b == 0) {
                    processOwner.c = true;
                    registry.e(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.a == 0 && processOwner.c) {
                    registry.e(Lifecycle.Event.ON_STOP);
                    processOwner.d = true;
                    return;
                }
                return;
            case 3:
                u2_2.a((u2_2) this.b);
                return;
            case 4:
                UnityAdsImplementation.a((InternalLoadListener) this.b);
                return;
            case 5:
                SdkProperties.e((InitializationListener) this.b);
                return;
            case 6:
                com.vungle.ads.internal.load.i_2.i((com.vungle.ads.internal.load.i_2) this.b);
                return;
            case 7:
                com.vungle.ads.internal.omsdk.c_2.a((com.vungle.ads.internal.omsdk.c_2) this.b);
                return;
            case 8:
                com.vungle.ads.internal.session.b_2.b((File) this.b);
                return;
            case 9:
                com.vungle.ads.internal.ui.x_2.a(true, (com.vungle.ads.internal.ui.x_2) this.b);
                return;
            case 10:
                com.vungle.ads.internal.ui.view.g_2.a((com.vungle.ads.internal.ui.view.g_2) this.b);
                return;
            case 11:
                com.vungle.ads.internal.util.z_2.b((Action) this.b);
                return;
            case 12:
                // The work is queued on the job's serial executor rather than run on this thread.
                JobRunner job = (JobRunner) this.b;
                Object executor = job.executor;
                ((SerialExecutor) ((TaskExecutor) executor)).enqueue(new com.unity3d.ads.adplayer.TaggedCallback(job, 12));
                return;
            case 13:
                CloudBridge cloudBridge = (CloudBridge) this.b;
                try {
                    MainActivity mainActivity = cloudBridge.activity;
                    // Fails fast if the Games SDK is not initialized. The catch below turns that
                    // into an empty result.
                    Checks.require("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                    new RecallClient(mainActivity, ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication())).fetchRecallState().addListener(new com.unity3d.ads.adplayer.TaggedCallback(cloudBridge, 14));
                    return;
                } catch (Exception e) {
                    Log.d("CloudBridge", "recall: " + e.getClass().getSimpleName());
                    cloudBridge.handler.post(new r_2(21, cloudBridge, ""));
                    return;
                }
            case 14:
                ((FinishBridge) this.b).activity.finish();
                return;
            case 15:
                NotificationBridge notificationBridge = (NotificationBridge) this.b;
                try {
                    // If launching the permission request throws, the callback runs on the UI
                    // thread with false.
                    notificationBridge.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    return;
                } catch (Exception e2) {
                    notificationBridge.activity.runOnUiThread(new NotifyPermissionCallback(notificationBridge, false));
                    return;
                }
            case 16:
                ((BillingBridge) this.b).ensureConnected();
                return;
            case 17:
                ((DispatchEntry) this.b).dispatch();
                return;
            default:
                // With a service connection, the review request is posted to the connection's
                // handler. Without one, it fails at once with status code -1. Either way,
                // ReviewCallback receives the result.
                Object[] args = new Object[1];
                ReviewBridge reviewBridge = (ReviewBridge) this.b;
                ReviewClient client = (ReviewClient) reviewBridge.reviewManager.client;
                args[0] = client.packageName;
                Logger logger = ReviewClient.logger;
                logger.log("requestInAppReview (%s)", args);
                ServiceConnector connection = client.connection;
                AsyncResultImpl result = null;
                if (connection != null) {
                    AsyncResultSource source = new AsyncResultSource();
                    BoundServiceTask serviceTask = new BoundServiceTask(connection, source, source, new ReviewFlowRequest(client, source, source));
                    // The result comes from source, which was handed to both the bound task and
                    // the review request.
                    connection.getHandler().post(serviceTask);
                    result = source.task;
                } else {
                    Object[] noArgs = new Object[0];
                    // Logged only when the PlayCore tag allows ERROR level (6).
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.prefix, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    Locale defaultLocale = Locale.getDefault();
                    HashMap messages = ReviewErrors.messages;
                    Integer code = -1;
                    // The message appends the known description for code -1 when the error table
                    // has one; otherwise nothing follows the colon.
                    Status status = new Status(-1, String.format(defaultLocale, "Review Error(%d): %s", code, messages.containsKey(code) ? (String) messages.get(code) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrors.anchors.get(code)) + ")" : ""), null, null);
                    result = AsyncResults.forFailure(new StatusException(status));
                }
                result.addListener(new ReviewCallback(reviewBridge, 0));
                return;
        }
    }
}
