/*
 * Parcelable item carrying only the inherited session string. It has only a Parcel constructor,
 * which PlainItemCreator calls.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainItem extends BaseItem {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    public PlainItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PlainItem> CREATOR = new PlainItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
