/*
 * Runnable that starts a Play Games or install-referrer step for a request code, with the mode
 * picking both the work and the type of target. Modes 0 and 1 start sign-in work whose result goes
 * to CloudCallback in mode 2 or 3. Mode 2 sends a Games request whose result goes to
 * PurchaseCallback. Any other mode connects a ReferrerClient for a ReferralBridge. The target is
 * cast by mode, so a target of the wrong type fails with ClassCastException.
 */
package app.bridge;

import android.app.Activity;

import app.callback.CallbackHandler;
import games.sdk.ApplicationContextProvider;
import games.GamesAccess;
import games.GamesRequests;
import games.sdk.PlayGamesSdkInitializer;
import referrer.ReferrerClient;
import scheduling.PurchaseCallback;
import shared.IndexedCallback;
import tasks.Task;
import tasks.TaskImpl;
import tasks.TaskSource;
import util.Preconditions;

public final class GamesRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int code;

    public GamesRunnable(int code, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.code = code;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                CloudBridge cb = (CloudBridge) target;
                // The SDK must already be initialized; otherwise checkState stops with the given
                // message before getApplication is called.
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                GamesAccess pgm = ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                Task t = GamesAccess.forRequests(new GamesRequests(pgm));
                int i = code;
                t.whenDone(new CloudCallback(cb, i, 2));
                return;
            }
            case 1: {
                CloudBridge cb = (CloudBridge) target;
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                GamesAccess pgm = ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                TaskSource res = pgm.pending.get();
                TaskImpl t = GamesAccess.forSource(pgm.app, res);
                int i = code;
                // CloudCallback mode 3 is its default branch: a failed sign-in is answered with an
                // empty error code instead of "signin".
                t.whenDone(new CloudCallback(cb, i, 3));
                return;
            }
            case 2: {
                CloudBridge cb = (CloudBridge) target;
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                GamesAccess pgm = ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
                GamesRequests pgc = new GamesRequests(pgm);
                CallbackHandler cbh = new CallbackHandler(pgc, 10);
                IndexedCallback callback = new IndexedCallback(20);
                Task t = pgc.request(callback);
                int i = code;
                // The request result goes to PurchaseCallback with the CloudBridge and a
                // CallbackHandler built on the same GamesRequests.
                t.whenDone(new PurchaseCallback(i, cb, cbh));
                return;
            }
            default: {
                ReferralBridge rb = (ReferralBridge) target;
                Activity activity = rb.activity;
                int i = code;
                try {
                    ReferrerClient cm = new ReferrerClient(activity);
                    cm.connect(new com.google.android.gms.internal.consent_sdk.ReferrerListener(rb, cm, i));
                } catch (Exception e) {
                    // If creating or connecting the client throws, the page still gets an answer
                    // for request i, with an empty referrer, on the UI thread.
                    activity.runOnUiThread(new ReferrerResultRunnable(rb, i, ""));
                }
                return;
            }
        }
    }
}
