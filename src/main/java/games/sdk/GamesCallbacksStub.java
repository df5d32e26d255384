/*
 * Routes incoming binder transactions for one of three callback interfaces, chosen by which
 * constructor built the stub. The constructor sets type, which selects the branch in
 * dispatchTransaction, and stores in callback either a DeferredSource to complete or a
 * GamesServiceBase to send back. The recall and connect branches read parcelables from the request
 * and complete the source, either with a result or with a StatusException that wraps the received
 * Status. The client branch answers one transaction code by writing the service object into the
 * reply parcel.
 */
package games.sdk;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import auth.SessionResult;
import binder.BaseBinder;
import tasks.DeferredSource;

public final class GamesCallbacksStub extends BaseBinder {
    /**
     * Set only by the constructors: 0 for recall callbacks, 1 for connect callbacks, 2 for the
     * client interface; it decides how callback is cast.
     */
    public final int type;
    public final Object callback;

    public GamesCallbacksStub(RecallClient recallClient, DeferredSource source) {
        super("com.google.android.gms.games.internal.recall.IRecallCallbacks", 5);
        this.type = 0;
        this.callback = source;
    }

    public GamesCallbacksStub(GamesClient gamesClient, DeferredSource source) {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 5);
        this.type = 1;
        this.callback = source;
    }

    public GamesCallbacksStub(GamesServiceBase gamesServiceBase) {
        super("com.google.android.gms.games.internal.IGamesClient", 5);
        this.type = 2;
        this.callback = gamesServiceBase;
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Stays false for any transaction code a branch does not handle, so dispatchTransaction
        // reports that code as unhandled.
        boolean z = false;
        switch (this.type) {
            case 0: // IRecallCallbacks
                // Code 2 carries a sign-in result and code 3 a failure Status; every other code
                // returns false without reading the parcel.
                if (i != 2) {
                    if (i != 3) {
                        return z;
                    }
                    Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                    ParcelUtils.finishRead(parcel);
                    // The failure is delivered as an exception on the deferred source, so whoever
                    // waits on that source sees the task fail rather than get a result.
                    StatusException exception = new StatusException(status);
                    ((DeferredSource) this.callback).setException(exception);
                } else {
                    GamesSignInResult signInResult = (GamesSignInResult) ParcelUtils.readParcelable(parcel, GamesSignInResult.CREATOR);
                    ParcelUtils.finishRead(parcel);
                    ((DeferredSource) this.callback).setResult(new SessionResult(signInResult.data));
                }
                return true;

            case 1: // IGamesConnectCallbacks
                if (i == 2) {
                    // The Status and the ConnectResult are read in this order, so the sender must
                    // write them in the same order.
                    Status status = (Status) ParcelUtils.readParcelable(parcel, Status.CREATOR);
                    ConnectResult connectResult = (ConnectResult) ParcelUtils.readParcelable(parcel, ConnectResult.CREATOR);
                    ParcelUtils.finishRead(parcel);
                    DeferredSource source = (DeferredSource) this.callback;
                    // A null ConnectResult means the connect failed, and the Status read first is
                    // then turned into the exception.
                    if (connectResult == null) {
                        source.setException(new StatusException(status));
                    } else {
                        source.setResult(connectResult);
                    }
                    z = true;
                }
                return z;

            default: // IGamesClient
                if (i == 1001) {
                    GamesServiceBase gamesServiceBase = (GamesServiceBase) this.callback;
                    parcel2.writeNoException();
                    int initMarker = ParcelUtils.initMarker;
                    // The 1 comes before the object and marks a non-null parcelable, following the
                    // usual AIDL reply layout.
                    parcel2.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which tells the object
                    // it is being written as a return value.
                    gamesServiceBase.writeToParcel(parcel2, 1);
                    z = true;
                }
                return z;
        }
    }
}
