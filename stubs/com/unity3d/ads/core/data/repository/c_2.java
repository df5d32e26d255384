// Stand-in for an internal many-purpose callable; kind 2 applies fetch settings (x2_2.a, the minimum fetch interval) to a remote config client.
package com.unity3d.ads.core.data.repository;

import com.google.android.gms.internal.ads.x2_2;

import java.util.concurrent.Callable;

import remoteconfig.ConfigClient;

public final class c_2 implements Callable {
    public final Object b;
    public final Object c;

    public c_2(int kind, Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public Object call() {
        ((ConfigClient) b).minimumFetchIntervalSeconds = ((x2_2) c).a;
        return null;
    }
}
