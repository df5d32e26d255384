// Block Store's delete call under another name: queries.QueryCall of kind 4 on the request's keys.
package actions;

import api.ApiClient;
import queries.QueryCall;
import requests.DeleteRequest;

public final class DeleteCall extends QueryCall {
    public DeleteCall(int kind, ApiClient api, DeleteRequest request) {
        super(kind, request.keys);
    }
}
