// Small working replacement for Block Store's read (kind 5) and delete (kind 4) calls: answers the stored bytes of the keys, or whether any of them was stored before it was deleted.
package queries;

import java.util.List;

import api.ApiClient;
import api.ClientCall;
import blockstore.BlockstoreClient;
import blockstore.BlockstoreService;
import requests.DeleteRequest;
import requests.GetRequest;
import tasks.TaskSource;

public class QueryCall implements ClientCall {
    public final int kind;
    public final List<String> keys;

    public QueryCall(int kind, ApiClient api, GetRequest request) {
        this(kind, request.keys);
    }

    public QueryCall(int kind, ApiClient api, DeleteRequest request) {
        this(kind, request.keys);
    }

    private QueryCall(int kind, List<String> keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public void accept(Object client, Object source) {
        BlockstoreService service = (BlockstoreService) ((BlockstoreClient) client).getService();
        ((TaskSource) source).setResult(kind == 4 ? service.delete(keys) : service.read(keys));
    }
}
