package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class LabeledLinkState extends BaseItem {
    public ResultInfo2 link;
    public String label;

    public LabeledLinkState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, link, label; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.link, flags);
        dest.writeString(this.label);
    }

    public LabeledLinkState(Parcel in) {
        super(in);
        this.link = in.readParcelable(ResultInfo2.class.getClassLoader());
        this.label = in.readString();
    }

    public static final Parcelable.Creator<LabeledLinkState> CREATOR = new LabeledLinkStateCreator();
}
