/*
 * Parcelable item holding the session string, an int count and a label. CountedItemCreator
 * rebuilds it, and the constructor reads the fields in the order they were written.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class CountedItem extends BaseItem {
    public int count;
    public String label;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(session);
        // count is written as a raw int, and a null label comes back as null from readString.
        dest.writeInt(count);
        dest.writeString(label);
    }

    public CountedItem(Parcel in) {
        super(in);
        count = in.readInt();
        label = in.readString();
    }

    public static final Parcelable.Creator<CountedItem> CREATOR = new CountedItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
