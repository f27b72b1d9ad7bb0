// Stand-in for the UnionPay TSM service SDK's Slot answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Slot implements Parcelable {
    public Slot(Parcel in) {
    }

    public static final Parcelable.Creator<Slot> CREATOR = new Parcelable.Creator<Slot>() {
        @Override
        public Slot createFromParcel(Parcel in) {
            return new Slot(in);
        }

        @Override
        public Slot[] newArray(int size) {
            return new Slot[size];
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
