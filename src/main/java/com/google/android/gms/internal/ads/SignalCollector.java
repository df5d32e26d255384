/*
 * Gathers ad signals for one ad unit into a single future. The constructor picks one set of signal
 * sources from the source type. a() reads two flags, each under its own object's lock, and then
 * takes one of three paths: it returns a j51 future straight away, defers to a formatter on
 * executor a, or polls every source and combines their outputs.
 */
package com.google.android.gms.internal.ads;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector {
    public final jb1 a;
    public final SignalSettings b;
    public final String d;
    public final SignalSlot f;
    public final je e;
    public final r41 g;
    public final Set c;

    public SignalCollector(jb1 executor, SignalSettings settings, SignalSlot signals, SignalSourceType type, String adUnitId, je clock, SetProvider futureAdSignalSlot, SetProvider fetchAssets, SetProvider cacheAssets, r41 protect) {
        this.a = executor;
        this.b = settings;
        this.d = adUnitId;
        this.f = signals;
        this.e = clock;
        this.g = protect;
        // Ordinal 0 takes futureAdSignalSlot's set, 1 takes fetchAssets' set and 2 takes
        // cacheAssets' set. Any other ordinal throws IllegalStateException.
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
        SignalSettings settings = this.b;
        // The settings flag is read while holding the settings object's monitor, and the slot's j
        // below is read the same way.
        synchronized (settings) {
            pollAssets = settings.d;
        }
        if (!pollAssets) {
            return j51.f(Integer.toString(7));
        }
        SignalSlot futureAdSignalSlot = this.f;
        synchronized (futureAdSignalSlot) {
            ready = futureAdSignalSlot.j;
        }
        // When the slot is not ready, no source is polled and SignalFormatter variant 1 is handed
        // to j51.F with executor a.
        if (!ready) {
            return j51.F(new SignalFormatter(this, 1), this.a);
        }
        Set keys = this.c;
        ArrayList outputs = new ArrayList(keys.size());
        Iterator it = keys.iterator();
        // One output is produced per source, in the set's iteration order. An empty set gives an
        // empty list.
        while (it.hasNext()) {
            SignalSource provider = (SignalSource) it.next();
            outputs.add(((bz) this.a).b(provider));
        }
        ImmutableList asList = ImmutableList.copyOf(outputs);
        SignalFormatter outputFormatter = new SignalFormatter(this, 0);
        Executor executor = MoreExecutors.directExecutor();
        // The copied outputs go to ua1, and p is set to a ta1 holding SignalFormatter variant 0
        // and the direct executor before w() is called.
        ua1 transform = new ua1(asList, false, false);
        transform.p = new ta1(transform, outputFormatter, executor);
        transform.w();
        return transform;
    }
}
