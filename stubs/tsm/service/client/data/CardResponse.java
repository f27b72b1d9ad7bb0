// Stand-in for the UnionPay TSM service SDK's CardResponse answer record (that service is another app, not here): the app only unparcels it inside the TSM results and reads none of its fields.
package tsm.service.client.data;

import android.os.Parcel;
import android.os.Parcelable;

public class CardResponse implements Parcelable {
    public CardResponse(Parcel in) {
    }

    public static final Parcelable.Creator<CardResponse> CREATOR = new Parcelable.Creator<CardResponse>() {
        @Override
        public CardResponse createFromParcel(Parcel in) {
            return new CardResponse(in);
        }

        @Override
        public CardResponse[] newArray(int size) {
            return new CardResponse[size];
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
