/*
 * Parcelable item carrying only the inherited session string. It can be built in code or from a
 * parcel through NoFieldItemCreator.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class NoFieldItem extends BaseItem {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    public NoFieldItem() {}

    public NoFieldItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<NoFieldItem> CREATOR = new NoFieldItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
