// Small replacement for Play Games' recall sign-in result parcel: the recall session data.
package games.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public final class GamesSignInResult implements Parcelable {
    public final String data;

    public GamesSignInResult(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
    }

    public static final Parcelable.Creator<GamesSignInResult> CREATOR = new Parcelable.Creator<GamesSignInResult>() {
        @Override
        public GamesSignInResult createFromParcel(Parcel in) {
            return new GamesSignInResult(in.readString());
        }

        @Override
        public GamesSignInResult[] newArray(int size) {
            return new GamesSignInResult[size];
        }
    };
}
