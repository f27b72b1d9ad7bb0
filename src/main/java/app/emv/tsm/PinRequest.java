package app.emv.tsm;

import android.os.Parcel;
import android.os.Parcelable;

/** A card application on the SE: its AID and a value that goes with it. */
public class PinRequest implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AidInfoCreator();
    public String aid;
    public String value;

    public PinRequest() {
    }

    public PinRequest(String aid, String value) {
        this.aid = aid;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(aid);
        parcel.writeString(value);
    }
}
