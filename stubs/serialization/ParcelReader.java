// Small working replacement for the safe-parcel reader of the ParcelWriter layout.
package serialization;

import android.os.Parcel;

public final class ParcelReader {
    public static int id(int header) {
        return header & 0xFFFF;
    }

    public static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : (header >>> 16);
    }

    /** Reads the object header and answers where the object ends. */
    public static int beginObject(Parcel parcel) {
        // Unlike Play services' SafeParcelReader, which rejects a header whose id isn't the object
        // marker, this never checks the id.
        int size = size(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        if (size < 0 || start + size > parcel.dataSize()) throw new IllegalArgumentException("Size read is invalid start=" + start + " end=" + (start + size));
        return start + size;
    }

    public static String readString(Parcel parcel, int size) {
        int start = parcel.dataPosition();
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static void skip(Parcel parcel, int size) {
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void endObject(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) throw new IllegalArgumentException("Overread allowed size end=" + end);
    }
}
