// Small working replacement for the ads SDK's handler wrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class vq0 {
    public final Handler a;

    public vq0(Handler handler) {
        a = handler;
    }

    public void f(int what) {
        a.removeMessages(what);
    }
}
