/*
 * Parcelable item holding the session string, a Bundle and two strings. writeToParcel and the
 * Parcel constructor walk these fields in the same order, and TripleItemCreator rebuilds the item.
 */
package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleTextItem extends BaseItem {
    public Bundle bundle;
    public String first;
    public String second;

    public BundleTextItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeBundle(this.bundle);
        // The two strings follow the Bundle, so reordering them on either side would swap first
        // and second when the item is read back.
        dest.writeString(first);
        dest.writeString(second);
    }

    public BundleTextItem(Parcel in) {
        super(in);
        this.bundle = in.readBundle();
        this.first = in.readString();
        this.second = in.readString();
    }

    /**
     * TripleItemCreator builds BundleTextItem instances, so it serves as this class's creator.
     */
    public static final Parcelable.Creator<BundleTextItem> CREATOR = new TripleItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
