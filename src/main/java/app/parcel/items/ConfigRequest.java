package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import tsm.service.client.ResultInfo2;

public class ConfigRequest extends BaseItem {
    public ResultInfo2 info;
    public HashMap<String, String> params;

    public ConfigRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, info, params; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeParcelable(this.info, flags);
        dest.writeMap(this.params);
    }

    public ConfigRequest(Parcel in) {
        super(in);
        this.info = in.readParcelable(ResultInfo2.class.getClassLoader());
        this.params = (HashMap<String, String>) in.readHashMap(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConfigRequest> CREATOR = new ConfigRequestCreator();
}
