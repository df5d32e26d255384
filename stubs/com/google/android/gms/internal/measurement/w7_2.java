// Stand-in for the measurement upload-batches callback.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface w7_2 {
    void a() throws RemoteException;
}
