package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class DeviceInfoRequest extends BaseItem {
    public ResultInfo2 info;

    public DeviceInfoRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, info; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.info, flags);
    }

    public DeviceInfoRequest(Parcel in) {
        super(in);
        this.info = in.readParcelable(ResultInfo2.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceInfoRequest> CREATOR = new DeviceInfoRequestCreator();
}
