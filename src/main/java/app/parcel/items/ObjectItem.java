package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

/** The TSM service's channel query (type 24): the session and the channel name. */
public class ObjectItem extends BaseItem {
    public String name;

    public ObjectItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, name; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.name);
    }

    public ObjectItem(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ObjectItem> CREATOR = new ObjectItemCreator();
}
