/*
 * Writes a SignalParcel to a platform Parcel, rewinds it, reads it back through CREATOR and
 * compares it by equals and hashCode. Both a filled instance and one with null strings are
 * covered.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SignalParcel written to a parcel and read back through its CREATOR. */
@RunWith(RobolectricTestRunner.class)
public class SignalParcelTest {
    private static SignalParcel roundTrip(SignalParcel in) {
        Parcel parcel = Parcel.obtain();
        try {
            in.writeToParcel(parcel, 0);
            // Reading starts where the data position stands, so it must be rewound to the start
            // after writing.
            parcel.setDataPosition(0);
            SignalParcel out = SignalParcel.CREATOR.createFromParcel(parcel);
            // Checks that reading consumed every written byte, so writer and reader agree on field
            // count and order.
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            return out;
        } finally {
            // Returns the parcel to the platform pool even when an assertion fails.
            parcel.recycle();
        }
    }

    @Test
    public void writtenAndReadBack() {
        SignalParcel in = new SignalParcel(7, 1_234_567_890_123L, "frame_drop", "{\"screen\":\"menu\"}");
        SignalParcel out = roundTrip(in);
        assertEquals(in, out);
        assertEquals(in.hashCode(), out.hashCode());

        // Null strings must survive the round trip as null, not as empty strings.
        SignalParcel nulls = roundTrip(new SignalParcel(-1, 0L, null, null));
        assertEquals(new SignalParcel(-1, 0L, null, null), nulls);
        // Two instances differing only by 1 in the long field must not be equal.
        assertNotEquals(in, new SignalParcel(7, 1_234_567_890_124L, "frame_drop", "{\"screen\":\"menu\"}"));
    }
}
