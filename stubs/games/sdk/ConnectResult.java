// Small replacement for Play Games' connect result parcel: the signed-in player's id.
package games.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ConnectResult implements Parcelable {
    public final String playerId;

    public ConnectResult(String playerId) {
        this.playerId = playerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConnectResult && Objects.equals(((ConnectResult) o).playerId, playerId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(playerId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(playerId);
    }

    public static final Parcelable.Creator<ConnectResult> CREATOR = new Parcelable.Creator<ConnectResult>() {
        @Override
        public ConnectResult createFromParcel(Parcel in) {
            return new ConnectResult(in.readString());
        }

        @Override
        public ConnectResult[] newArray(int size) {
            return new ConnectResult[size];
        }
    };
}
