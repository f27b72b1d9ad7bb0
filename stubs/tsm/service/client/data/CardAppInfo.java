// Stand-in for the UnionPay TSM service SDK's CardAppInfo answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CardAppInfo implements Parcelable {
    public CardAppInfo(Parcel in) {
    }

    public static final Parcelable.Creator<CardAppInfo> CREATOR = new Parcelable.Creator<CardAppInfo>() {
        @Override
        public CardAppInfo createFromParcel(Parcel in) {
            return new CardAppInfo(in);
        }

        @Override
        public CardAppInfo[] newArray(int size) {
            return new CardAppInfo[size];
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
