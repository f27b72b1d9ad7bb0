package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class AppStatusRequest extends BaseItem {
    public ResultInfo2 info;
    public String extra;

    public AppStatusRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, info, extra; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.info, flags);
        dest.writeString(this.extra);
    }

    public AppStatusRequest(Parcel in) {
        super(in);
        this.info = in.readParcelable(ResultInfo2.class.getClassLoader());
        this.extra = in.readString();
    }

    public static final Parcelable.Creator<AppStatusRequest> CREATOR = new AppStatusRequestCreator();
}
