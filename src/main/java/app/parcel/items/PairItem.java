/*
 * Parcelable item holding the session string and two strings. The Parcel constructor reads first
 * and then second, matching the write order, and PairItemCreator rebuilds the item.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class PairItem extends BaseItem {
    public String first;
    public String second;

    public PairItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(session);
        dest.writeString(first);
        dest.writeString(second);
    }

    public PairItem(Parcel in) {
        super(in);
        // If these two reads were swapped, first and second would trade values on every round
        // trip.
        this.first = in.readString();
        this.second = in.readString();
    }

    public static final Parcelable.Creator<PairItem> CREATOR = new PairItemCreator();
}
