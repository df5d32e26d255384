// Plain stand-in for the Play Games recall service: transaction 2 answers the caller's callbacks with a recall session (or, once set, a failure status).
package games.sdk;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.UUID;

import binder.BaseBinder;

public final class RecallServiceStub extends BaseBinder {
    public static int initMarker;
    /** The recall session this device hands out. */
    public static volatile String session = UUID.randomUUID().toString();
    /** When set, the next answers carry this failure instead of a session. */
    public static volatile Status failure;

    public RecallServiceStub() {
        super("com.google.android.gms.games.internal.recall.IRecallService", 5);
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 2) {
            return false;
        }
        IBinder callbacks = data.readStrongBinder();
        data.readString();
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken("com.google.android.gms.games.internal.recall.IRecallCallbacks");
            Status failed = failure;
            answer.writeInt(1);
            if (failed != null) {
                failed.writeToParcel(answer, 0);
            } else {
                new GamesSignInResult(session).writeToParcel(answer, 0);
            }
            callbacks.transact(failed != null ? 3 : 2, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
