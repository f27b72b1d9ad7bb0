/*
 * Parcelable item holding the session string followed by a Bundle. BundleItemCreator rebuilds it
 * through the Parcel constructor, which reads the fields back in write order.
 */
package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleItem extends BaseItem {
    public Bundle bundle;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeBundle(this.bundle);
    }

    public BundleItem(Parcel in) {
        super(in);
        // This must come after super(in) because the Bundle sits after the session string in the
        // parcel.
        this.bundle = in.readBundle();
    }

    public static final Parcelable.Creator<BundleItem> CREATOR = new BundleItemCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
