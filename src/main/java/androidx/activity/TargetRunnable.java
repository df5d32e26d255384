/*
 * Runs one of many unrelated actions chosen by the int kind a and applied to the Object target b,
 * so one Runnable class can be queued on executors, handlers or UI threads for every purpose. Each
 * branch casts b to the type its kind expects, so a mismatch throws ClassCastException when run()
 * executes, not at construction. Several branches only forward b to a static method elsewhere.
 * Others hold logic inline: run-once clearing, process lifecycle pause and stop, a Play Games
 * recall request, a notification permission launch and an in-app review request. Any kind above 17
 * falls through to the review request.
 */
package androidx.activity;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.common.api.Status;
import com.valbemex.endlessskies.MainActivity;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.SdkInitializer;

import java.io.File;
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
import dispatch.DispatchEntry;
import errorcodes.ReviewErrors;
import errors.ErrorFactory;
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
import tasks.TaskImpl;
import tasks.TaskSource;
import util.Preconditions;

public final class TargetRunnable implements Runnable {
    /**
     * Kind selector read only by run(); each value from 0 to 17 has its own case, and any other
     * value reaches the default review branch.
     */
    public final int a;
    public final Object b;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public TargetRunnable(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                RunOnceHolder owner = (RunOnceHolder) this.b;
                // Runs the stored runnable once and then clears it, so a second run does nothing.
                // If run() throws, the runnable stays set.
                Runnable runnable = owner.runnable;
                if (runnable != null) {
                    runnable.run();
                    owner.runnable = null;
                    return;
                }
                return;
            case 1:
                // Completes only when collection e is empty; if it holds any element, run() throws
                // the error ErrorFactory builds from the iterator.
                Iterator iterator = ((androidx.fragment.app.l_2) this.b).e.iterator();
                if (iterator.hasNext()) {
                    throw ErrorFactory.unexpectedElement(iterator);
                }
                return;
            case 2:
                ProcessLifecycleOwner processOwner = (ProcessLifecycleOwner) this.b;
                LifecycleRegistry registry = processOwner.registry;
                // With no resumed activity, ON_PAUSE is dispatched and pauseSent is set. ON_STOP
                // follows only if none is started either and pauseSent is set; stopSent records it.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 3:
                SdkInitializer.a((SdkInitializer) this.b);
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
                com.vungle.ads.internal.session.SessionFiles.delete((File) this.b);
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
                JobRunner job = (JobRunner) this.b;
                ((SerialExecutor) job.executor).enqueue(new com.unity3d.ads.adplayer.TaggedCallback(job, 12));
                return;
            case 13:
                CloudBridge cloudBridge = (CloudBridge) this.b;
                try {
                    MainActivity mainActivity = cloudBridge.activity;
                    // checkState throws when the Play Games SDK is not initialized; that exception
                    // is caught below like any other, so an uninitialized SDK is reported through
                    // the handler instead of escaping run().
                    Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                    // On success the recall result goes to a kind-14 TaggedCallback that holds the
                    // bridge.
                    new RecallClient(mainActivity, ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication())).fetchRecallState().addListener(new com.unity3d.ads.adplayer.TaggedCallback(cloudBridge, 14));
                    return;
                } catch (Exception e) {
                    // Only the exception's simple class name is logged; a kind-21
                    // TargetArgumentRunnable is then posted to the bridge's handler in place of
                    // the recall listener.
                    Log.d("CloudBridge", "recall: " + e.getClass().getSimpleName());
                    cloudBridge.handler.post(new TargetArgumentRunnable(21, cloudBridge, ""));
                    return;
                }
            case 14:
                ((FinishBridge) this.b).activity.finish();
                return;
            case 15:
                NotificationBridge notificationBridge = (NotificationBridge) this.b;
                try {
                    // If launching the permission request throws, the permission callback runs on
                    // the UI thread with false instead.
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
                Object[] args = new Object[1];
                ReviewBridge reviewBridge = (ReviewBridge) this.b;
                // The review client is reached through the bridge's manager; its package name is
                // the only argument logged.
                ReviewClient client = (ReviewClient) reviewBridge.reviewManager.client;
                args[0] = client.packageName;
                Logger logger = ReviewClient.logger;
                logger.log("requestInAppReview (%s)", args);
                ServiceConnector connection = client.connection;
                TaskImpl result = null;
                // With a service connection, the request is posted as a BoundServiceTask to the
                // connection's handler, and the TaskSource's task is returned without waiting for
                // it.
                if (connection != null) {
                    TaskSource source = new TaskSource();
                    BoundServiceTask serviceTask = new BoundServiceTask(connection, source, source, new ReviewFlowRequest(client, source, source));
                    connection.getHandler().post(serviceTask);
                    result = source.task;
                } else {
                    Object[] noArgs = new Object[0];
                    // Logged only when the PlayCore tag allows level 6, which is Log.ERROR.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.prefix, "Play Store app is either not installed or not the official version", noArgs));
                    }
                    Locale defaultLocale = Locale.getDefault();
                    HashMap messages = ReviewErrors.messages;
                    // Without a connection the task fails at once with a StatusException whose
                    // status code is -1. Its message is Review Error(-1): followed by the
                    // ReviewErrors text for -1 and its documentation anchor when the messages
                    // table has that key, and by nothing when it does not.
                    Integer code = -1;
                    Status status = new Status(-1, String.format(defaultLocale, "Review Error(%d): %s", code, messages.containsKey(code) ? (String) messages.get(code) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + ((String) ReviewErrors.anchors.get(code)) + ")" : ""), null, null);
                    result = TaskImpl.forException(new StatusException(status));
                }
                // Both paths end here, so the kind-0 ReviewCallback gets either the pending
                // service task or the already-failed one.
                result.addListener(new ReviewCallback(reviewBridge, 0));
                return;
        }
    }
}
