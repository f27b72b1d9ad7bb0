package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class RefState extends BaseItem {
    public ResultInfo2 link;

    public RefState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, link; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.link, flags);
    }

    public RefState(Parcel in) {
        super(in);
        this.link = in.readParcelable(ResultInfo2.class.getClassLoader());
    }

    public static final Parcelable.Creator<RefState> CREATOR = new RefStateCreator();
}
