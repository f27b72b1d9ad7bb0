// Stand-in for the UnionPay TSM service SDK's ChoiceGroup answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package o00000o0.OooOoo0.o000OOo.o00ooo.ooOO;

import android.os.Parcel;
import android.os.Parcelable;

public class ChoiceGroup implements Parcelable {
    public ChoiceGroup(Parcel in) {
    }

    public static final Parcelable.Creator<ChoiceGroup> CREATOR = new Parcelable.Creator<ChoiceGroup>() {
        @Override
        public ChoiceGroup createFromParcel(Parcel in) {
            return new ChoiceGroup(in);
        }

        @Override
        public ChoiceGroup[] newArray(int size) {
            return new ChoiceGroup[size];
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
