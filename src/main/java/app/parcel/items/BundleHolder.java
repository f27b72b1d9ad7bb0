/*
 * Parcelable item holding the session string followed by a Bundle. writeToParcel writes them in
 * that order, and BundleHolderCreator rebuilds the item through the Parcel constructor.
 */
package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleHolder extends BaseItem {
    public Bundle bundle;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeBundle(this.bundle);
    }

    public BundleHolder(Parcel in) {
        super(in);
        // The Bundle is read after super(in), matching where writeToParcel placed it after the
        // session string.
        this.bundle = in.readBundle();
    }

    public static final Parcelable.Creator<BundleHolder> CREATOR = new BundleHolderCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
