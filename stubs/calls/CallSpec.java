// Small replacement for a Play services call description and its builder: the body, its method key, auto-resolve and features.
package calls;

import api.ClientCall;
import features.Feature;

public final class CallSpec {
    public ClientCall body;
    public int methodKey;
    public boolean autoResolve = true;
    public Feature[] features;

    public static CallSpec builder() {
        return new CallSpec();
    }

    public CallSpec build() {
        util.Preconditions.checkArgument(body != null);
        return this;
    }
}
