// Stand-in for the ads SDK's signal formatter: kind 0 gives the outputs as a JSON array, kind 1 (signals not ready) an empty one.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;

public final class SignalFormatter implements Callable<Object> {
    public final int kind;
    public List<Object> outputs;

    public SignalFormatter(SignalCollector owner, int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return kind == 0 && outputs != null ? new JSONArray(outputs).toString() : new JSONArray().toString();
    }
}
