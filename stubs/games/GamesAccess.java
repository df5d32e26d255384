// Small working replacement for Play Games access: plain sign-in stand-in plus a snapshot store in the app's files (open, commit, discard, load).
package games;

import android.app.Application;
import android.os.ParcelFileDescriptor;
import gamesdata.AuthResult;
import gamesdata.SnapshotText;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.atomic.AtomicReference;
import results.SnapshotResult;
import snapshot.OpenedContents;
import snapshot.Snapshot;
import snapshot.SnapshotContents;
import tasks.TaskImpl;
import tasks.TaskSource;

public class GamesAccess implements games.sdk.TasksClient, games.sdk.GamesContext {
    /** The sign-in stand-in's answer (a run may set it to false). */
    public static volatile boolean signInSucceeds = true;
    public final Application app;
    /** Source of the latest sign-in, read by isAuth. */
    public final AtomicReference<TaskSource> pending = new AtomicReference<>();

    public GamesAccess(Application app) {
        this.app = app;
    }

    /** Signs in; the job's result is an AuthResult. */
    public static TaskImpl forRequests(GamesRequests requests) {
        TaskSource source = new TaskSource();
        requests.access.pending.set(source);
        source.setResult(new AuthResult(signInSucceeds));
        return source.task;
    }

    /** The sign-in state: the latest sign-in's answer, or the current one when there was none. */
    public static TaskImpl forSource(Application app, TaskSource latest) {
        TaskImpl job = new TaskImpl();
        if (latest == null) job.setResult(new AuthResult(signInSucceeds));
        else latest.task.addListener(t -> job.completeFrom((TaskImpl) t));
        return job;
    }

    private File dir() {
        File dir = new File(app.getFilesDir(), "games_snapshots");
        dir.mkdirs();
        return dir;
    }

    private File saved() { return new File(dir(), "save"); }

    /** Opens the save snapshot on a working copy; fails when not signed in. */
    public TaskImpl open() {
        TaskImpl task = new TaskImpl();
        try {
            if (!signInSucceeds) throw new IllegalStateException("Sign-in required");
            File work = File.createTempFile("open", ".tmp", dir());
            if (saved().exists()) Files.copy(saved().toPath(), work.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ParcelFileDescriptor pfd = ParcelFileDescriptor.open(work, ParcelFileDescriptor.MODE_READ_WRITE);
            task.setResult(new SnapshotResult(new Snapshot(new SnapshotContents(new OpenedContents(pfd), work))));
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    /** Makes the snapshot's working copy the saved game and closes it. */
    public TaskImpl commit(Snapshot snapshot) {
        TaskImpl task = new TaskImpl();
        SnapshotContents contents = snapshot.getSnapshotContents();
        try {
            if (contents.openedContents == null) throw new IllegalStateException("Snapshot already closed");
            synchronized (SnapshotContents.LOCK) {
                File next = new File(dir(), "save.new");
                Files.copy(contents.file.toPath(), next.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(next.toPath(), saved().toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            task.setResult(snapshot);
        } catch (Exception e) {
            task.setException(e);
        }
        discard(snapshot);
        return task;
    }

    /** Closes the snapshot without saving. */
    public void discard(Snapshot snapshot) {
        SnapshotContents contents = snapshot.getSnapshotContents();
        synchronized (SnapshotContents.LOCK) {
            if (contents.openedContents == null) return;
            ParcelFileDescriptor pfd = contents.openedContents.fileDescriptor;
            try {
                pfd.close();
            } catch (IOException ignored) {
            }
            contents.openedContents = null;
            contents.file.delete();
        }
    }

    /** Loads the saved game's text: null result when nothing was saved. */
    public TaskImpl loadText() {
        TaskImpl opened = open();
        TaskImpl task = new TaskImpl();
        if (!opened.isSuccessful()) {
            task.completeFrom(opened);
            return task;
        }
        Snapshot snapshot = ((SnapshotResult) opened.getResult()).getSnapshot();
        try {
            byte[] bytes = snapshot.getSnapshotContents().readBytes();
            task.setResult(bytes.length == 0 ? null : new SnapshotText(new String(bytes, StandardCharsets.UTF_8)));
        } catch (IOException e) {
            task.setException(e);
        }
        discard(snapshot);
        return task;
    }
}
