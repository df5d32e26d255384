// Small working replacement for the Block Store client: its calls run against the stand-in Block Store service.
package keyvalue;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.yw1;
import com.google.android.gms.internal.measurement.ServiceClientFactory;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;
import blockstore.BlockstoreApi;
import keys.ApiKey;

public final class KeyValueStore extends ApiClient implements BlockstoreApi {
    public static final yw1 API_OPTIONS = new yw1("Blockstore.API", new ServiceClientFactory(6), new ApiKey(6));

    public KeyValueStore(Context context, Activity activity, yw1 api, ApiOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
