package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class ChannelCloseRequest extends BaseItem {
    public String title;

    public ChannelCloseRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, title; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.title);
    }

    public ChannelCloseRequest(Parcel in) {
        super(in);
        this.title = in.readString();
    }

    public static final Parcelable.Creator<ChannelCloseRequest> CREATOR = new ChannelCloseRequestCreator();
}
