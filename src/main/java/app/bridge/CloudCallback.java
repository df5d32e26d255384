/*
 * Completion handler for Play Games tasks, where the mode picks the step. Mode 0 reports a save,
 * modes 2 and 3 check that sign-in succeeded, and mode 1 reports loaded snapshot text. After a
 * successful sign-in, modes 2 and 3 start a further request whose completion comes back to a new
 * CloudCallback in mode 1. Every path ends in bridge.sendResult with the same callId, so the page
 * can match the reply to its call.
 */
package app.bridge;

import android.app.Application;
import android.util.Log;

import games.sdk.ApplicationContextProvider;
import games.GamesRequests;
import games.sdk.PlayGamesSdkInitializer;
import gamesdata.AuthResult;
import gamesdata.SnapshotText;
import shared.IndexedCallback;
import tasks.OnCompleteListener;
import tasks.Task;
import util.Preconditions;

public final class CloudCallback implements OnCompleteListener {
    public final int mode;
    public final CloudBridge bridge;
    public final int callId;

    public CloudCallback(CloudBridge bridge, int callId, int mode) {
        this.mode = mode;
        this.bridge = bridge;
        this.callId = callId;
    }

    @Override
    public final void onComplete(Task t) {
        switch (mode) {
            case 0: {
                CloudBridge cb = bridge;
                Log.d("CloudBridge", "save committed ok=" + t.succeeded());
                boolean okResult = t.succeeded();
                // A failed save is reported with "error" and ok false; a successful one has an
                // empty error.
                String err = t.succeeded() ? "" : "error";
                cb.sendResult(callId, err, okResult, null);
                return;
            }
            case 1: {
                CloudBridge cb = bridge;
                // A failed load or a null result is still sent with ok true, using "" as the
                // payload.
                boolean ok = t.succeeded() && t.result() != null;
                String p = ok ? ((SnapshotText) t.result()).text() : "";
                cb.sendResult(callId, "", true, p);
                return;
            }
            case 2: {
                boolean ok = t.succeeded() && t.result() != null && ((AuthResult) t.result()).authenticated;
                CloudBridge cb = bridge;
                int i = callId;
                // The only difference from the default branch is the "signin" error code on
                // failure, where the default branch sends "".
                if (!ok) {
                    cb.sendResult(i, "signin", false, null);
                    return;
                }
                // The SDK must already be initialized before getApplication is used here;
                // otherwise checkState stops with the given message.
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                Application app = PlayGamesSdkInitializer.getApplication();
                GamesRequests gsc = new GamesRequests(ApplicationContextProvider.get(app));
                IndexedCallback cb2 = IndexedCallback.SHARED;
                Task t2 = gsc.request(cb2);
                // The follow-up request finishes in mode 1, which sends the snapshot text under
                // the same callId.
                t2.whenDone(new CloudCallback(cb, i, 1));
                return;
            }
            default: {
                boolean ok = t.succeeded() && t.result() != null && ((AuthResult) t.result()).authenticated;
                CloudBridge cb = bridge;
                int i = callId;
                if (!ok) {
                    cb.sendResult(i, "", false, null);
                    return;
                }
                Preconditions.checkState("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkInitializer.initialized);
                Application app = PlayGamesSdkInitializer.getApplication();
                GamesRequests gsc = new GamesRequests(ApplicationContextProvider.get(app));
                IndexedCallback cb2 = IndexedCallback.SHARED;
                Task t2 = gsc.request(cb2);
                t2.whenDone(new CloudCallback(cb, i, 1));
                return;
            }
        }
    }
}
