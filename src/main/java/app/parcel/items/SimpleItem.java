/*
 * Parcelable item carrying only the inherited session string. Its CREATOR field holds a
 * KeyComparator instance, which the framework looks up by that name.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleItem extends BaseItem {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    public SimpleItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<SimpleItem> CREATOR = new KeyComparator();

    @Override
    public int describeContents() {
        return 0;
    }
}
