// Stand-in for a Block Store request that writes itself into a service parcel.
package request;

import android.os.Parcel;

public interface BlockstoreRequest {
    void writeToParcel(Parcel parcel, int flags);
}
