/*
 * Parcelable item holding the session string and a Bundle. It relies on BaseItem for
 * describeContents, and BundleOnlyItemCreator rebuilds it from a parcel.
 */
package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleOnlyItem extends BaseItem {
    public Bundle bundle;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeBundle(this.bundle);
    }

    public BundleOnlyItem(Parcel in) {
        super(in);
        // The Bundle is read after super(in), in the same position writeToParcel wrote it.
        this.bundle = in.readBundle();
    }

    public static final Parcelable.Creator<BundleOnlyItem> CREATOR = new BundleOnlyItemCreator();
}
