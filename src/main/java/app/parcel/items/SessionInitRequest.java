package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class SessionInitRequest extends BaseItem {
    public String first;
    public String second;

    public SessionInitRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, first, second; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.first);
        dest.writeString(this.second);
    }

    public SessionInitRequest(Parcel in) {
        super(in);
        this.first = in.readString();
        this.second = in.readString();
    }

    public static final Parcelable.Creator<SessionInitRequest> CREATOR = new SessionInitRequestCreator();
}
