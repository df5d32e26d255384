/*
 * Serial exception whose message either comes from so1.n applied to a field index or is given
 * directly.
 */
package app.serialization;

import com.google.android.gms.internal.ads.so1;

public class UnknownFieldException extends SerialException {
    public UnknownFieldException(int index) {
        super(so1.n(index, "An unknown field for index "));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
