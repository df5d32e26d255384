// Small working replacement for Block Store's delete call: removes the request's keys, answers whether any was stored.
package actions;

import api.ApiClient;
import api.ClientCall;
import blockstore.BlockstoreClient;
import blockstore.BlockstoreService;
import requests.DeleteRequest;
import tasks.TaskSource;

public final class DeleteCall implements ClientCall {
    public final int kind;
    public final ApiClient api;
    public final DeleteRequest request;

    public DeleteCall(int kind, ApiClient api, DeleteRequest request) {
        this.kind = kind;
        this.api = api;
        this.request = request;
    }

    @Override
    public void accept(Object client, Object source) {
        BlockstoreService service = (BlockstoreService) ((BlockstoreClient) client).getService();
        ((TaskSource) source).setResult(service.delete(request.keys));
    }
}
