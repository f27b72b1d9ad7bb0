// Stand-in for the UnionPay TSM service SDK's Hunk answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Hunk implements Parcelable {
    public Hunk(Parcel in) {
    }

    public static final Parcelable.Creator<Hunk> CREATOR = new Parcelable.Creator<Hunk>() {
        @Override
        public Hunk createFromParcel(Parcel in) {
            return new Hunk(in);
        }

        @Override
        public Hunk[] newArray(int size) {
            return new Hunk[size];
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
