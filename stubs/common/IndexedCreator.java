// Small working replacement for the safe-parcel creators, one kind per parcelable: 12 reads a SignalParcel.
package common;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.SignalParcel;
import serialization.ParcelReader;

public final class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Only kind 12 is read here, into a SignalParcel; any other kind throws
        // UnsupportedOperationException, unlike a library creator, which reads its own parcelable
        // type.
        if (kind != 12) throw new UnsupportedOperationException("creator kind " + kind);
        int end = ParcelReader.beginObject(parcel);
        String name = null, metadata = null;
        int count = 0;
        long sum = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelReader.size(parcel, header);
            switch (ParcelReader.id(header)) {
                case 2: name = ParcelReader.readString(parcel, size); break;
                case 3: metadata = ParcelReader.readString(parcel, size); break;
                case 4: count = parcel.readInt(); break;
                case 5: sum = parcel.readLong(); break;
                default: ParcelReader.skip(parcel, size);
            }
        }
        ParcelReader.endObject(parcel, end);
        return (T) new SignalParcel(count, sum, name, metadata);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        if (kind != 12) throw new UnsupportedOperationException("creator kind " + kind);
        return (T[]) new SignalParcel[size];
    }
}
