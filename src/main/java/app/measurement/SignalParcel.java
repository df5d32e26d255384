/*
 * Immutable parcelable holding a diagnostic signal's name, metadata, count and sum, with value
 * equality over all four fields and a field-tagged parcel layout.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class SignalParcel extends safeparcel.BaseParcelable {

    /**
     * Reading goes through a shared IndexedCreator selected by 12, which has to match the field
     * ids writeToParcel uses.
     */
    public static final Parcelable.Creator<SignalParcel> CREATOR = new common.IndexedCreator(12);

    public final String signalName;
    public final String signalMetadata;
    public final int count;

    public final long sum;

    public SignalParcel(int count, long sum, String signalName, String signalMetadata) {
        this.signalName = signalName;
        this.signalMetadata = signalMetadata;
        this.count = count;
        this.sum = sum;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalParcel)) {
            return false;
        }
        SignalParcel signalParcel = (SignalParcel) obj;
        // Strings are compared null-safely, so two parcels with null names are equal when the
        // other fields match.
        return Objects.equals(this.signalName, signalParcel.signalName) && Objects.equals(this.signalMetadata, signalParcel.signalMetadata) && this.count == signalParcel.count && this.sum == signalParcel.sum;
    }

    public final int hashCode() {
        Integer boxedCount = Integer.valueOf(this.count);
        Long boxedSum = Long.valueOf(this.sum);

        // Hashes exactly the fields equals compares, so equal parcels get equal hash codes.
        return Objects.hash(this.signalName, this.signalMetadata, boxedCount, boxedSum);
    }

    public final String toString() {
        return "DiagnosticSignalParcel{signalName='" + this.signalName + "', signalMetadata='" + this.signalMetadata + "', count=" + this.count + ", sum=" + this.sum + '}';
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields are written with ids 2..5 inside an object header that is closed at the end.
        int headerStart = serialization.ParcelWriter.beginObject(parcel, 20293);
        serialization.ParcelWriter.writeString(parcel, 2, this.signalName);
        serialization.ParcelWriter.writeString(parcel, 3, this.signalMetadata);
        // The header length 4 matches the int written next; for id 5 the length is 8, matching the
        // long.
        serialization.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        serialization.ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.sum);
        serialization.ParcelWriter.endObject(parcel, headerStart);
    }
}
