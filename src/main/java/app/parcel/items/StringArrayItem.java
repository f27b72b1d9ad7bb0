package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayItem extends BaseItem {
    public String payload;
    public String extraInfo;
    public String[] values;

    public StringArrayItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, payload, extraInfo, values; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.payload);
        dest.writeString(this.extraInfo);
        dest.writeStringArray(this.values);
    }

    public StringArrayItem(Parcel in) {
        super(in);
        this.payload = in.readString();
        this.extraInfo = in.readString();
        this.values = in.createStringArray();
    }

    public static final Parcelable.Creator<StringArrayItem> CREATOR = new StringArrayItemCreator();
}
