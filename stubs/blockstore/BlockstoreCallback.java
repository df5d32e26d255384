// Small working replacement for Block Store's result callback binder: a status and the stored byte count complete the call's task.
package blockstore;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import api.StatusException;
import binder.BaseBinder;
import tasks.TaskSource;

public final class BlockstoreCallback extends BaseBinder {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IStoreBytesCallback";
    public final TaskSource source;

    public BlockstoreCallback(int kind, TaskSource source) {
        super(DESCRIPTOR, kind);
        this.source = source;
    }

    @Override
    public boolean dispatchTransaction(int code, Parcel in, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Status status = Status.CREATOR.createFromParcel(in);
        int stored = in.readInt();
        if (status.isSuccess()) source.trySetResult(stored);
        else source.trySetException(new StatusException(status));
        return true;
    }
}
