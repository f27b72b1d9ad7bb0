package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class LinkState extends BaseItem {
    public ResultInfo2 link;
    public String title;

    public LinkState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, link, title; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.link, flags);
        dest.writeString(this.title);
    }

    public LinkState(Parcel in) {
        super(in);
        this.link = in.readParcelable(ResultInfo2.class.getClassLoader());
        this.title = in.readString();
    }

    public static final Parcelable.Creator<LinkState> CREATOR = new LinkStateCreator();
}
