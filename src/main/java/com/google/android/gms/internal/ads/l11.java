package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class l11 {
    public final jb1 a;
    public final m11 b;
    public final String d;
    public final w11 f;
    public final je e;
    public final r41 g;
    public final Set c;

    public l11(jb1 executor, m11 settings, w11 signals, b01 type, String adUnitId, je clock, hu1 futureAdSignalSlot, hu1 fetchAssets, hu1 cacheAssets, r41 protect) {
        this.a = executor;
        this.b = settings;
        this.d = adUnitId;
        this.f = signals;
        this.e = clock;
        this.g = protect;
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateException();
                }
                this.c = cacheAssets.b();
                return;
            }
            this.c = fetchAssets.b();
            return;
        }
        this.c = futureAdSignalSlot.b();
    }

    public final ListenableFuture a() {
        boolean pollAssets;
        boolean ready;
        m11 settings = this.b;
        synchronized (settings) {
            pollAssets = settings.d;
        }
        if (!pollAssets) {
            return j51.f(Integer.toString(7));
        }
        w11 futureAdSignalSlot = this.f;
        synchronized (futureAdSignalSlot) {
            ready = futureAdSignalSlot.j;
        }
        if (!ready) {
            return j51.F(new k11(this, 1), this.a);
        }
        Set keys = this.c;
        ArrayList outputs = new ArrayList(keys.size());
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            j21 provider = (j21) it.next();
            outputs.add(((bz) this.a).b(provider));
        }
        n71 asList = n71.r(outputs);
        k11 outputFormatter = new k11(this, 0);
        va1 executor = va1.INSTANCE;
        ua1 transform = new ua1(asList, false, false);
        transform.p = new ta1(transform, outputFormatter, executor);
        transform.w();
        return transform;
    }
}
