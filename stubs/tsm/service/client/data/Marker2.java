// Stand-in for the UnionPay TSM service SDK's Marker2 answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Marker2 implements Parcelable {
    public Marker2(Parcel in) {
    }

    public static final Parcelable.Creator<Marker2> CREATOR = new Parcelable.Creator<Marker2>() {
        @Override
        public Marker2 createFromParcel(Parcel in) {
            return new Marker2(in);
        }

        @Override
        public Marker2[] newArray(int size) {
            return new Marker2[size];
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
