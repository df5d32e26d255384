/*
 * Completion listener for a snapshot-open task. When the open produced a snapshot, it overwrites
 * the snapshot's contents with the UTF-8 bytes of the save string. It then commits the snapshot
 * with a fixed description through the GamesClient held as the CallbackHandler's target. A failed
 * open or an IOException during the write answers the CloudBridge request with "error" and stops
 * before committing. After a successful write, the commit task's result goes to a CloudCallback
 * for the same request id.
 */
package app.bridge;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import app.callback.CallbackHandler;
import com.google.android.gms.internal.ads.ev1;
import games.GamesClient;
import games.sdk.GamesLog;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import results.SnapshotResult;
import snapshot.Snapshot;
import snapshot.SnapshotContents;
import snapshot.SnapshotMetadataChange;
import tasks.OnCompleteListener;
import tasks.Task;
import util.Logger;
import util.Preconditions;

/**
 * Writes the save data into the opened snapshot and commits it; reports an
 * error back to the bridge when the snapshot could not be opened or written.
 */
public final class SnapshotSaver implements OnCompleteListener {
    public final CloudBridge bridge;
    public final int requestId;
    public final String content;
    public final CallbackHandler client;

    public SnapshotSaver(CloudBridge bridge, int requestId, String content, CallbackHandler client) {
        this.bridge = bridge;
        this.requestId = requestId;
        this.content = content;
        this.client = client;
    }

    @Override
    public void onComplete(Task task) {
        // A failed task, a null result and a result without a snapshot are all treated as an open
        // failure.
        if (!task.isSuccessful() ||
                task.getResult() == null || ((SnapshotResult) task.getResult()).getSnapshot() == null) {
            // The log shows the task's exception message, or "no data" when there is no exception,
            // for example a successful task that returned no snapshot.
            android.util.Log.d("CloudBridge", "save open failed: "
                    + (task.getException() == null ? "no data" : task.getException()
                            .getMessage()));
            bridge.sendResult(requestId, "error", false, null);
            return;
        }
        Snapshot snapshot = (Snapshot) ((SnapshotResult) task.getResult())
                .getSnapshot();
        SnapshotContents contents = snapshot.getSnapshotContents();
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        // The write goes through the contents' already opened file descriptor, so that descriptor
        // must be present before anything is written.
        Preconditions.checkState("Must provide a previously opened SnapshotContents",
                !(contents.openedContents == null));
        // The static LOCK on SnapshotContents serializes this position-write-truncate-flush
        // sequence with other code that holds the same lock.
        synchronized (SnapshotContents.LOCK) {
            ParcelFileDescriptor descriptor = contents.openedContents.fileDescriptor;
            FileOutputStream stream = new FileOutputStream(descriptor.getFileDescriptor());
            OutputStream buffered = new BufferedOutputStream(stream);
            try {
                // Overwrite from the start, then cut off whatever was left of older data.
                FileChannel channel = stream.getChannel();
                channel.position(0);
                buffered.write(bytes, 0, length);
                // Truncating to the new byte length matters when the old save was longer: 900 old
                // bytes overwritten by 600 new ones would otherwise leave 300 stale bytes at the
                // end.
                channel.truncate(bytes.length);
                // Bytes still held in the buffer reach the descriptor only here.
                buffered.flush();
            } catch (IOException e) {
                // Whether anything is logged depends on the games log configuration's tag at INFO
                // level, while the message itself is logged under the tag built for
                // SnapshotContentsEntity.
                Logger logger = GamesLog.LOG_CONFIG;
                String tag = GamesLog.tagFor("SnapshotContentsEntity");
                if (Log.isLoggable(logger.tag, Log.INFO)) {
                    Log.i(tag, "Failed to write snapshot data", e);
                }
                // Nothing is committed, so the saved game stays as it was.
                bridge.sendResult(requestId, "error", false, null);
                return;
            }
        }
        // Only the first metadata field is set, to a fixed progress string; the other four are
        // passed as null.
        SnapshotMetadataChange change = new SnapshotMetadataChange(
                "Endless Skies progress", null, null, null, null);
        GamesClient gamesClient = (GamesClient) client.target;
        ev1 commitRequest = new ev1(16, snapshot, change);
        // This listener sends nothing itself on success; the commit outcome is reported by a
        // CloudCallback with this request id and 0.
        gamesClient.commitSnapshot(commitRequest).addOnCompleteListener(new CloudCallback(bridge, requestId, 0));
    }
}
