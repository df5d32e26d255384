// Small working replacement for Block Store's read call: answers the stored bytes of the request's keys.
package queries;

import api.ApiClient;
import api.ClientCall;
import blockstore.BlockstoreClient;
import blockstore.BlockstoreService;
import requests.GetRequest;
import tasks.TaskSource;

public final class QueryCall implements ClientCall {
    public final int kind;
    public final ApiClient api;
    public final GetRequest request;

    public QueryCall(int kind, ApiClient api, GetRequest request) {
        this.kind = kind;
        this.api = api;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object source) {
        BlockstoreService service = (BlockstoreService) ((BlockstoreClient) client).getService();
        ((TaskSource) source).setResult(service.read(request.keys));
    }
}
