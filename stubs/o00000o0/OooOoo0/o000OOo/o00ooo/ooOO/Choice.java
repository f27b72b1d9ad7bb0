// Stand-in for the UnionPay TSM service SDK's Choice answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package o00000o0.OooOoo0.o000OOo.o00ooo.ooOO;

import android.os.Parcel;
import android.os.Parcelable;

public class Choice implements Parcelable {
    public Choice(Parcel in) {
    }

    public static final Parcelable.Creator<Choice> CREATOR = new Parcelable.Creator<Choice>() {
        @Override
        public Choice createFromParcel(Parcel in) {
            return new Choice(in);
        }

        @Override
        public Choice[] newArray(int size) {
            return new Choice[size];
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
