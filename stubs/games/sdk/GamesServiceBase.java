// Small replacement for the Play Games client-side service object handed to the games service: the popup gravity it asks for.
package games.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class GamesServiceBase implements Parcelable {
    public final int popupGravity;

    public GamesServiceBase(int popupGravity) {
        this.popupGravity = popupGravity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(popupGravity);
    }
}
