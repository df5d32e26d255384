// Small working replacement for the safe-parcelable base: plain Parcelable with no special contents.
package safeparcel;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
