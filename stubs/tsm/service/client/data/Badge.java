// Stand-in for the UnionPay TSM service SDK's Badge answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Badge implements Parcelable {
    public Badge(Parcel in) {
    }

    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            return new Badge(in);
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
