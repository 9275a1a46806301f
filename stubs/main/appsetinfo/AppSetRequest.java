package appsetinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the App Set ID service's request parcel (two optional strings).
 */
public class AppSetRequest implements Parcelable {
    public final String first;
    public final String second;

    public AppSetRequest(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(first);
        parcel.writeString(second);
    }
}
