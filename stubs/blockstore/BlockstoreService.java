// Small working replacement for the Block Store service: keeps the stored bytes per key; transaction 10 stores a request's bytes and answers its callback.
package blockstore;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import binder.BaseBinder;

public final class BlockstoreService extends BaseBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";
    private final Map<String, byte[]> data = new HashMap<>();

    public BlockstoreService() {
        super(DESCRIPTOR, 0);
    }

    /** Client side: sends the written parcel as transaction code. */
    public void transact(Parcel parcel, int code) throws RemoteException {
        try {
            transact(code, parcel, null, 0);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel in, Parcel reply) throws RemoteException {
        if (code != 10) {
            return false;
        }
        IBinder callback = in.readStrongBinder();
        Status status = Status.RESULT_SUCCESS;
        int stored = 0;
        if (in.readInt() == 0) {
            status = new Status(10, "missing request", null, null);
        } else {
            String key = in.readString();
            in.readInt();
            byte[] bytes = in.createByteArray();
            synchronized (data) {
                data.put(key, bytes);
            }
            stored = bytes.length;
        }
        Parcel answer = Parcel.obtain();
        try {
            answer.writeInterfaceToken(BlockstoreCallback.DESCRIPTOR);
            status.writeToParcel(answer, 0);
            answer.writeInt(stored);
            callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
        } finally {
            answer.recycle();
        }
        return true;
    }

    /** The stored bytes of each given key that has some. */
    public Map<String, byte[]> read(List<String> keys) {
        Map<String, byte[]> out = new HashMap<>();
        synchronized (data) {
            for (String k : keys) {
                if (data.containsKey(k)) out.put(k, data.get(k));
            }
        }
        return out;
    }

    /** Removes the keys; true when any was stored. */
    public boolean delete(List<String> keys) {
        boolean any = false;
        synchronized (data) {
            for (String k : keys) any |= data.remove(k) != null;
        }
        return any;
    }
}
