// Small replacement for a Play services client factory: builds the service client of the recall API (kind 4), Block Store (6) or the games APIs (3, 5).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Looper;

import api.ApiOptions;
import common.ServiceClient;
import games.sdk.GamesServiceClient;
import games.sdk.RecallServiceClient;
import support.ClientConfig;

public final class ServiceClientFactory {
    public final int kind;

    public ServiceClientFactory(int kind) {
        this.kind = kind;
    }

    public ServiceClient build(Context context, Looper looper, ClientConfig config, ApiOptions options) {
        if (kind == 6) {
            return new blockstore.BlockstoreClient(context, looper, config);
        }
        if (kind == 4) {
            return new RecallServiceClient(context, looper, 1, config, null, null);
        }
        return new GamesServiceClient(context, looper, config);
    }
}
