/*
 * Packs many small jobs into one Runnable: the integer kind picks a branch of run(), and target
 * and argument are cast to whatever that branch needs, so a task must be built with objects
 * matching its kind or the casts throw ClassCastException. Branches cover measurement work on a
 * session host, completing tasks and notifying their listeners, waiting on a ListenableFuture for
 * a coroutine continuation, calling bound services through parcels, scheduling work items and
 * running JavaScript in a WebView. Kind 12 goes through bindOrRun, which works on the pendingTasks
 * list and binding flag of a ServiceConnectionManager.
 */
package app.measurement;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.fb1;
import com.google.android.gms.internal.ads.fe0;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.vr0;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.internal.measurement.ClientType;
import com.google.android.gms.internal.measurement.UploadBatchesCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

// Shared runnable; kind selects which of the tasks below runs on target with argument.
public final class DispatchTask implements Runnable {
    /**
     * Branch selector for run(); values 0 to 16 have their own case, and every other value,
     * negatives included, takes the default JavaScript branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its type depends on kind, for example a SessionHost for 0 and 1,
     * a TaskImpl for 8 and a WebView for 9.
     */
    public final Object target;
    /**
     * Per-kind input such as a Runnable, an app id, a callback or a script; kind 2 reads target
     * only when the callback throws.
     */
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Runs the task at once when connected, otherwise queues it and binds to the service if needed.
    private final void bindOrRun() {
        connect.ServiceConnectionManager manager = (connect.ServiceConnectionManager) this.target;
        Runnable task = (Runnable) this.argument;
        // Three states: connected and not binding runs the task now on the calling thread, a bind
        // in progress queues it, and neither starts a new bind.
        if (manager.service != null || manager.binding) {
            if (manager.binding) {
                if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                    Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
                }
                ArrayList waitingTasks = manager.pendingTasks;
                // Every add or clear on pendingTasks locks the list itself, so changes here do not
                // interleave with other code holding that lock.
                synchronized (waitingTasks) {
                    waitingTasks.add(task);
                }
                return;
            }
            task.run();
            return;
        }
        if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
            Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
        }
        ArrayList queuedTasks = manager.pendingTasks;
        synchronized (queuedTasks) {
            // The task is queued before bindService is called, so it waits the same way as tasks
            // that arrive while binding is true.
            queuedTasks.add(task);
        }
        // A new connection object is made for each bind attempt, and binding is set before
        // bindService so calls arriving during the bind take the queueing path.
        connection.ManagedConnection serviceConnection = new connection.ManagedConnection(manager, 3);
        manager.connection = serviceConnection;
        manager.binding = true;
        // Flags 65 combine Context.BIND_AUTO_CREATE (1) and Context.BIND_IMPORTANT (64); when
        // bindService returns false, binding is cleared and every queued task, including earlier
        // ones, is dropped without running.
        if (!manager.context.bindService(manager.intent, serviceConnection, 65)) {
            if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
            }
            manager.binding = false;
            ArrayList failedTasks = manager.pendingTasks;
            synchronized (failedTasks) {
                failedTasks.clear();
            }
        }
    }

    public final void run() {
        switch (this.kind) {
            // Kind 0 requires a started host on the worker thread, creates pendingTasks on first
            // use, appends the runnable and then has the host process its pending list.
            case 0:
                SessionHost sessionHost = (SessionHost) this.target;
                sessionHost.checkStarted();
                Runnable runnable = (Runnable) this.argument;
                sessionHost.scheduler().checkOnWorker();
                if (sessionHost.pendingTasks == null) {
                    sessionHost.pendingTasks = new ArrayList();
                }
                sessionHost.pendingTasks.add(runnable);
                sessionHost.processPending();
                return;
            case 1:
                SessionHost uploadHost = (SessionHost) this.target;
                String appId = (String) this.argument;
                AppRegistry registry = uploadHost.appRegistry;
                registry.checkOnWorker();
                // Only apps whose settings report the SGTM client type are handled; any other type
                // returns without uploading or recording a time.
                if (registry.getSettings(appId).clientType != ClientType.SGTM_CLIENT) {
                    return;
                }
                uploadHost.logger().debug.logValue(appId, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
                int batchLimit = uploadHost.config().getInt(appId, Flags.SGTM_BATCH_LIMIT);
                int batch = 0;
                // Calls uploadBatch until batchLimit is reached or it returns false: with a limit
                // of 3 and results true, true, false, three calls are made and batch ends at 2; a
                // limit of zero or less makes no call.
                while (batch < batchLimit && uploadHost.uploadBatch(0L, appId)) {
                    batch++;
                }
                uploadHost.clock().getClass();
                // The upload time is recorded even when no batch was uploaded.
                uploadHost.recordUploadTime(System.currentTimeMillis(), appId);
                return;
            case 2:
                // Kind 2 notifies the callback; a RemoteException is logged through the dynamite
                // service's context and not rethrown.
                UploadBatchesCallback uploadCallback = (UploadBatchesCallback) this.argument;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    uploadCallback.onBatchesUploaded();
                    return;
                } catch (RemoteException callbackError) {
                    ServiceContext serviceContext = ((AppMeasurementDynamiteService) this.target).a;
                    util.Preconditions.checkNotNull(serviceContext);
                    Logger logger = serviceContext.logger;
                    ServiceContext.checkLogger(logger);
                    logger.error.logValue(callbackError, "Failed to call IDynamiteUploadBatchesCallback");
                    return;
                }
            // Kind 3 sets the given bitmap as the window background of the overlay host's
            // activity.
            case 3:
                ((overlay.OverlayHost) ((ty) this.target).c).activity.getWindow().setBackgroundDrawable((BitmapDrawable) this.argument);
                return;
            case 4:
                signals.SignalTask signalTask = (signals.SignalTask) this.target;
                Executor executor = (jb1) this.argument;
                runtime.AdRuntime adRuntime = runtime.AdRuntime.INSTANCE;
                signals.SignalStore signalStore = adRuntime.signalStore;
                Context appContext = signalTask.context;
                // If the store already holds this name and value for the context, a SignalRunnable
                // of kind 3 runs on the executor; otherwise the pair is saved and nothing is
                // executed.
                if (signalStore.contains(appContext, signalTask.name, signalTask.value)) {
                    executor.execute(new signals.SignalRunnable(signalTask, 3));
                    return;
                } else {
                    adRuntime.signalStore.save(appContext, signalTask.name, signalTask.value);
                    return;
                }
            case 5:
                tasks.Task pendingTask = (tasks.Task) this.target;
                // A canceled source task cancels the completion; otherwise the completion gets the
                // continuation's return value or error.
                if (((tasks.TaskImpl) pendingTask).canceled) {
                    ((tasks.ContinuationEntry) this.argument).completion.setCanceled();
                    return;
                }
                Object continuationResult;
                try {
                    continuationResult = ((tasks.ContinuationEntry) this.argument).continuation.apply(pendingTask);
                } catch (tasks.TaskFailure failure) {
                    // A TaskFailure is unwrapped when its cause is an Exception, so the completion
                    // sees the underlying error; any other cause keeps the TaskFailure itself.
                    if (failure.getCause() instanceof Exception) {
                        ((tasks.ContinuationEntry) this.argument).completion.setError((Exception) failure.getCause());
                        return;
                    } else {
                        ((tasks.ContinuationEntry) this.argument).completion.setError(failure);
                        return;
                    }
                } catch (Exception continuationError) {
                    ((tasks.ContinuationEntry) this.argument).completion.setError(continuationError);
                    return;
                }
                ((tasks.ContinuationEntry) this.argument).completion.setResult(continuationResult);
                return;
            case 6:
                tasks.ListenerEntry completeEntry = (tasks.ListenerEntry) this.argument;
                // Kinds 6 and 7 call the listener while holding the entry's lock, and skip it when
                // the listener field is null.
                synchronized (completeEntry.lock) {
                    tasks.OnCompleteListener completeListener = (tasks.OnCompleteListener) completeEntry.listener;
                    if (completeListener != null) {
                        completeListener.onComplete((tasks.Task) this.target);
                    }
                }
                return;
            case 7:
                tasks.ListenerEntry successEntry = (tasks.ListenerEntry) this.argument;
                synchronized (successEntry.lock) {
                    tasks.OnSuccessListener successListener = (tasks.OnSuccessListener) successEntry.listener;
                    if (successListener != null) {
                        // getResult is read from the target task when this runs, not when the task
                        // was queued.
                        successListener.onSuccess(((tasks.Task) this.target).getResult());
                    }
                }
                return;
            case 8:
                tasks.TaskImpl callableTask = (tasks.TaskImpl) this.target;
                try {
                    // The Callable runs on the current thread; Exceptions are set as the error
                    // directly, while other Throwables such as Errors are wrapped in a
                    // RuntimeException so the task still completes with an error.
                    callableTask.setResult(((Callable) this.argument).call());
                    return;
                } catch (Exception callError) {
                    callableTask.setError(callError);
                    return;
                } catch (Throwable callThrowable) {
                    callableTask.setError(new RuntimeException(callThrowable));
                    return;
                }
            case 9:
                web.WebViewHelper.evaluate((WebView) this.target, (String) this.argument);
                return;
            case 10:
                coroutines.AwaitContinuation continuation = (coroutines.AwaitContinuation) this.target;
                try {
                    // get blocks this thread until the future finishes; on failure the throwable's
                    // cause is used, falling back to the throwable itself when it has none.
                    continuation.resumeWith(((ListenableFuture) this.argument).get());
                    return;
                } catch (Throwable awaitError) {
                    Throwable cause = awaitError.getCause();
                    if (cause == null) {
                        cause = awaitError;
                    }
                    // Cancellation cancels the continuation rather than resuming it with a failure
                    // result.
                    if (awaitError instanceof CancellationException) {
                        continuation.cancel(cause);
                        return;
                    } else {
                        continuation.resumeWith(results.ResultFactory.failure(cause));
                        return;
                    }
                }
            // Kind 11 removes the session stored under this string from the callback's client.
            case 11:
                ((connect.SessionCallback) this.target).client.sessions.remove((String) this.argument);
                return;
            case 12:
                bindOrRun();
                return;
            case 13:
                connect.HpoaClient hpoaClient = (connect.HpoaClient) this.target;
                Bundle showArgs = (Bundle) this.argument;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    connect.ServiceConnectionManager hpoaManager = hpoaClient.connectionManager;
                    // throw null raises NullPointerException, so a missing connectionManager ends
                    // in an exception, while a missing service just skips the call.
                    if (hpoaManager == null) {
                        throw null;
                    }
                    remote.HpoaService hpoaService = (remote.HpoaService) hpoaManager.service;
                    if (hpoaService != null) {
                        fi hpoaProxy = (remote.HpoaServiceProxy) hpoaService;
                        Parcel showParcel = hpoaProxy.z0();
                        int hpoaMarker = binder.ParcelSupport.LOADED;
                        // The 1 written before the bundle follows the usual AIDL marker for a
                        // non-null Parcelable.
                        showParcel.writeInt(1);
                        showArgs.writeToParcel(showParcel, 0);
                        hpoaProxy.J0(showParcel, 2);
                    }
                    return;
                } catch (RemoteException showError) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.show", showError);
                    return;
                }
            case 14:
                connect.HsdpClient hsdpClient = (connect.HsdpClient) this.target;
                Bundle endArgs = (Bundle) this.argument;
                try {
                    if (false) {
                        throw (DeadObjectException) null;
                    }
                    remote.HsdpService hsdpService = (remote.HsdpService) hsdpClient.connectionManager.service;
                    if (hsdpService != null) {
                        connect.SessionCallback sessionCallback = hsdpClient.callback;
                        fi hsdpProxy = (remote.HsdpServiceProxy) hsdpService;
                        Parcel endParcel = hsdpProxy.z0();
                        int hsdpMarker = binder.ParcelSupport.LOADED;
                        endParcel.writeInt(1);
                        endArgs.writeToParcel(endParcel, 0);
                        // The session callback is written as a strong binder after the bundle, so
                        // the parcel carries both in that order.
                        endParcel.writeStrongBinder(sessionCallback);
                        hsdpProxy.J0(endParcel, 4);
                    }
                    return;
                } catch (DeadObjectException deadError) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", deadError);
                    return;
                } catch (RemoteException endError) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", endError);
                    return;
                }
            case 15:
                work.WorkLogger workLogger = work.WorkLogger.get();
                String schedulerTag = scheduling.DelayedWorkScheduler.TAG;
                // The single work item is wrapped in a one-element array because schedule takes an
                // array.
                model.WorkItem[] workItems = {(model.WorkItem) this.target};
                workLogger.debug(schedulerTag, so1.o("Scheduling work ", workItems[0].id));
                ((scheduling.DelayedWorkScheduler) this.argument).scheduler.schedule(workItems);
                return;
            case 16:
                adweb.AdLoader adLoader = (adweb.AdLoader) this.target;
                fe0 request = ((fe0[]) this.argument)[0];
                // Only the first array element is read; a null request is ignored, otherwise its
                // wrapped form is put at the front of the queue under the queue's lock, ahead of
                // existing entries.
                if (request != null) {
                    vr0 queue = adLoader.queue;
                    fb1 wrappedRequest = j51.f(request);
                    synchronized (queue) {
                        queue.a.addFirst(wrappedRequest);
                    }
                    return;
                }
                return;
            // Kinds without their own case run the script in the ad web view with no result
            // callback.
            default:
                ((adweb.AdWebView) ((wm) this.target).c).webView.evaluateJavascript((String) this.argument, null);
                return;
        }
    }

    /**
     * Variant whose second parameter comes before target and argument; kind, target and argument
     * are set as in the three-argument form.
     */
    public DispatchTask(int kind, Object owner, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Variant that takes argument before target, so callers must pass them in that order.
     */
    public DispatchTask(int kind, Object argument, Object target, boolean swapped) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
