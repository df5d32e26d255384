// Stand-in interface for the Play Games snapshots client; games.GamesRequests and games.sdk.GamesClient implement it over games.GamesAccess.
package games;

import com.google.android.gms.internal.ads.ev1;
import games.sdk.ApplicationContextProvider;
import games.sdk.PlayGamesSdkInitializer;
import snapshot.Snapshot;
import tasks.TaskImpl;

public interface GamesClient {
    default GamesAccess access() {
        return ApplicationContextProvider.get(PlayGamesSdkInitializer.getApplication());
    }

    /** Kind 20 opens the save snapshot; any other kind loads the saved game's text. */
    default TaskImpl request(int kind) {
        return kind == 20 ? access().open() : access().loadText();
    }

    default TaskImpl request(calls.ClientCall call) {
        return request(call.kind);
    }

    /** The request holds the snapshot (first) and its metadata change (second), which is not kept. */
    default TaskImpl commitSnapshot(ev1 request) {
        return access().commit((Snapshot) request.first);
    }
}
