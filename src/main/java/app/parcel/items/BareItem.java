/*
 * Parcelable item that carries only the inherited session string: writeToParcel writes it, and the
 * Parcel constructor hands reading to BaseItem.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class BareItem extends BaseItem {
    /**
     * No-arg constructor for building an instance in code rather than from a parcel.
     */
    public BareItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    public BareItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<BareItem> CREATOR = new BareItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
