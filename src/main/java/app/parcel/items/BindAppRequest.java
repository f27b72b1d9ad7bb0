package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class BindAppRequest extends BaseItem {
    public String payload;
    public String extraInfo;

    public BindAppRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, payload, extraInfo; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.payload);
        dest.writeString(this.extraInfo);
    }

    public BindAppRequest(Parcel in) {
        super(in);
        this.payload = in.readString();
        this.extraInfo = in.readString();
    }

    public static final Parcelable.Creator<BindAppRequest> CREATOR = new BindAppRequestCreator();
}
