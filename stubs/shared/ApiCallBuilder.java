// Builder of a Play services call under other field names: build() gives the calls.CallSpec that ApiClient.doCall runs.
package shared;

import api.ClientCall;
import calls.CallSpec;
import features.Feature;

public final class ApiCallBuilder {
    public Feature[] features;
    public ClientCall call;
    public int featureId;
    public boolean autoResolve = true;

    public static ApiCallBuilder builder() {
        return new ApiCallBuilder();
    }

    public CallSpec build() {
        CallSpec spec = CallSpec.builder();
        spec.body = call;
        spec.methodKey = featureId;
        spec.autoResolve = autoResolve;
        spec.features = features;
        return spec.build();
    }
}
