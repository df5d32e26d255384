// Stand-in for an internal many-purpose holder; built from a ReviewContext it is the review manager holding its client.
package com.google.android.gms.internal.ads;

import app.internal.SerializerLookup;
import app.serialization.SerializerSupplier;
import review.ReviewClient;
import review.ReviewContext;

public final class vv1 implements SerializerLookup, api.ClientCall, tasks.TaskContinuation {
    public Object client;
    public Object supplier;

    public vv1(SerializerSupplier supplier) {
        this.supplier = supplier;
    }

    // Games calls: kind 15 runs the recall call (second) on the RecallClient (first) once the pending task succeeded;
    // kind 16 answers a load-game request (second) with its run token.
    public int kind;
    public Object first;
    public Object second;
    // As a toString helper: the object's class name and the named values added with c.
    private StringBuilder text;

    public vv1(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public vv1(Object owner) {
        this.text = new StringBuilder(owner.getClass().getSimpleName()).append('{');
    }

    public vv1 c(Object value, String name) {
        if (text.charAt(text.length() - 1) != '{') {
            text.append(", ");
        }
        text.append(name).append('=').append(value);
        return this;
    }

    @Override
    public String toString() {
        return text != null ? text + "}" : super.toString();
    }

    @Override
    public tasks.Task b(Object result) {
        return ((games.sdk.RecallClient) first).doCall(0, (calls.CallSpec) second);
    }

    @Override
    public void accept(Object client, Object source) {
        ((tasks.TaskSource) source).setResult(new games.sdk.RunTokenResult(
                com.google.android.gms.common.api.Status.RESULT_SUCCESS, ((games.sdk.GameRequest) second).gameRunToken));
    }

    public vv1(ReviewContext context) {
        this.client = new ReviewClient(context);
    }
}
