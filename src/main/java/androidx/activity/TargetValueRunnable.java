/*
 * Runs one of six actions chosen by kind a on target b, carrying an int c and an Object d as extra
 * data. Kinds 0 and 1 deliver activity-result outcomes to a result registry, kind 3 hands c and d
 * to a dispatch target, and kind 5 and above request a Play Games snapshot save. The remaining
 * kinds forward to static helpers. The second constructor fixes kind 4.
 */
package androidx.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;

import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;

import java.io.Serializable;

import app.bridge.CloudBridge;
import app.bridge.SnapshotSaver;
import app.callback.CallbackHandler;
import calls.ClientCall;
import dispatch.DispatchEntry;
import dispatch.DispatchTarget;
import games.sdk.ApplicationContextProvider;
import games.sdk.GamesClient;
import games.sdk.GamesContext;
import games.sdk.PlayGamesSdkInitializer;
import results.CallbackHolder;
import results.ResultCallback;
import results.ResultRegistry;
import util.Preconditions;

public final class TargetValueRunnable implements Runnable {
    public final int a;
    public final Object b;
    public final int c;
    public final Object d;

    /**
     * Argument order is value, kind, target, payload; the kind decides how run() casts the target
     * and payload.
     */
    public TargetValueRunnable(int value, int kind, Object target, Object payload) {
        this.a = kind;
        this.b = target;
        this.c = value;
        this.d = payload;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ResultRegistry registry = (PermissionResultRegistry) this.b;
                int requestCode = this.c;
                // The delivered result is the CallbackHandler's target, not d itself; a request
                // code with no key drops it.
                Serializable result = (Serializable) ((CallbackHandler) this.d).target;
                String key = registry.keyByCode.get(requestCode);
                if (key != null) {
                    CallbackHolder holder = registry.callbacksByKey.get(key);
                    ResultCallback callback = holder != null ? holder.callback : null;
                    if (callback == null) {
                        // No receiver yet: keep the result until one registers.
                        registry.pendingResults.remove(key);
                        registry.parsedResults.put(key, result);
                        return;
                    }
                    // Delivers only while the key is still marked launched and removes that mark,
                    // so a second result for the same key is dropped.
                    if (registry.launchedKeys.remove(key)) {
                        callback.onActivityResult(result);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ResultRegistry senderRegistry = (PermissionResultRegistry) this.b;
                int senderCode = this.c;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.d;
                // An IntentSender failure becomes a result Intent carrying the exception as an
                // extra, dispatched with result code 0, which is Activity.RESULT_CANCELED.
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
                senderRegistry.dispatchResult(senderCode, 0, intent);
                return;
            case 2:
                SdkProperties.d((InitializationListener) this.b, this.c, (String) this.d);
                return;
            case 3:
                ((DispatchTarget) ((DispatchEntry) this.b).target).deliver(this.c, this.d);
                return;
            case 4:
                com.vungle.ads.internal.util.i_2.a((com.vungle.ads.internal.util.j_2) this.b, (Bitmap) this.d, this.c);
                return;
            default:
                CloudBridge cloudBridge = (CloudBridge) this.b;
                int index = this.c;
                String gameIdentifier = (String) this.d;
                // Unlike the recall case in TargetRunnable, nothing catches this check, so an
                // uninitialized SDK throws out of run().
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                GamesContext context = ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                GamesClient client = new GamesClient(context);
                CallbackHandler callbackHandler = new CallbackHandler(client, 10);
                // The snapshot request's listener gets the bridge, slot index, game identifier and
                // the CallbackHandler that wraps this client.
                client.request(new ClientCall(20)).addListener(new SnapshotSaver(cloudBridge, index, gameIdentifier, callbackHandler));
                return;
        }
    }

    /**
     * Builds kind 4 directly; the general constructor needs the same values in a different order.
     */
    public TargetValueRunnable(com.vungle.ads.internal.util.j_2 target, Bitmap bitmap, int value) {
        this.a = 4;
        this.b = target;
        this.d = bitmap;
        this.c = value;
    }
}
