// Small working replacement for Block Store's store-bytes request: key, backup flag and bytes.
package requests;

import android.os.Parcel;

import request.BlockstoreRequest;

public final class PutRequest implements BlockstoreRequest {
    public final String key;
    public final boolean shouldBackup;
    public final byte[] bytes;

    public PutRequest(String key, boolean shouldBackup, byte[] bytes) {
        this.key = key;
        this.shouldBackup = shouldBackup;
        this.bytes = bytes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeInt(shouldBackup ? 1 : 0);
        parcel.writeByteArray(bytes);
    }
}
