// Small working replacement for a snapshot's contents: a working file open while the snapshot is; null once committed or discarded.
package snapshot;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class SnapshotContents {
    public static final Object LOCK = new Object();
    public volatile OpenedContents openedContents;
    public final File file;

    public SnapshotContents(OpenedContents openedContents, File file) {
        this.openedContents = openedContents;
        this.file = file;
    }

    public byte[] readBytes() throws IOException {
        if (openedContents == null) throw new IOException("Snapshot contents are closed");
        synchronized (LOCK) {
            return Files.readAllBytes(file.toPath());
        }
    }
}
