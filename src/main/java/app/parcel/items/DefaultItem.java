/*
 * Parcelable item carrying only the inherited session string. It has a no-arg constructor for code
 * use and a Parcel constructor used by DefaultItemCreator.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class DefaultItem extends BaseItem {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    public DefaultItem() {}

    public DefaultItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DefaultItem> CREATOR = new DefaultItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
