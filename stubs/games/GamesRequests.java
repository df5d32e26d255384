// Games client under another name: joins games.GamesClient over a given games.GamesAccess.
package games;

import e1.DeferredAction;
import shared.IndexedCallback;
import snapshot.Snapshot;
import tasks.TaskImpl;

public class GamesRequests implements GamesClient, games.sdk.ActionExecutor {
    public final GamesAccess access;

    public GamesRequests(GamesAccess access) {
        this.access = access;
    }

    @Override
    public GamesAccess access() {
        return access;
    }

    public TaskImpl request(IndexedCallback callback) {
        return request(callback.kind);
    }

    @Override
    public void execute(DeferredAction action) {
        if (action.kind == 8) access.discard((Snapshot) action.target);
    }
}
