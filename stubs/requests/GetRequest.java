// Small working replacement for Block Store's retrieve-bytes request: the keys to read.
package requests;

import java.util.List;

public final class GetRequest {
    public final List<String> keys;

    public GetRequest(List keys, boolean retrieveAll) {
        this.keys = keys;
    }
}
