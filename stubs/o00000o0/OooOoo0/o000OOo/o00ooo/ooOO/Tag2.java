// Stand-in for the UnionPay TSM service SDK's Tag2 answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package o00000o0.OooOoo0.o000OOo.o00ooo.ooOO;

import android.os.Parcel;
import android.os.Parcelable;

public class Tag2 implements Parcelable {
    public Tag2(Parcel in) {
    }

    public static final Parcelable.Creator<Tag2> CREATOR = new Parcelable.Creator<Tag2>() {
        @Override
        public Tag2 createFromParcel(Parcel in) {
            return new Tag2(in);
        }

        @Override
        public Tag2[] newArray(int size) {
            return new Tag2[size];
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
