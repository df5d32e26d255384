// Stand-in for the open descriptor of a snapshot's working file.
package snapshot;

import android.os.ParcelFileDescriptor;

public final class OpenedContents {
    public final ParcelFileDescriptor fileDescriptor;

    public OpenedContents(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
