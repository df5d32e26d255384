// Small working replacement for Block Store's delete-bytes request: the keys to delete.
package requests;

import java.util.List;

public final class DeleteRequest {
    public final List<String> keys;

    public DeleteRequest(List keys, boolean deleteAll) {
        this.keys = keys;
    }
}
