// Stand-in for the measurement upload-batches callback.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface UploadBatchesCallback {
    void onBatchesUploaded() throws RemoteException;
}
