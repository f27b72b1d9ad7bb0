// Stand-in for the UnionPay TSM service SDK's Link answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package o00000o0.OooOoo0.o000OOo.o00ooo.ooOO;

import android.os.Parcel;
import android.os.Parcelable;

public class Link implements Parcelable {
    public Link(Parcel in) {
    }

    public static final Parcelable.Creator<Link> CREATOR = new Parcelable.Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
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
