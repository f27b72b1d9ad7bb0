/*
 * Wraps a Bundle in a CategoryHostFragment subclass that Android can write to a Parcel and rebuild
 * from one through CategoryCreator.
 */
package app.parcel.bundled;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleCategory extends CategoryHostFragment {
    public Bundle bundle;

    public BundleCategory(Parcel parcelIn) {
        super(parcelIn);
        this.bundle = parcelIn.readBundle();
    }

    public static final Parcelable.Creator<BundleCategory> CREATOR = new CategoryCreator();

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the key and then the bundle, so the Parcel constructor must read the fields back in
     * this same order.
     */
    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeString(this.key);
        parcelOut.writeBundle(this.bundle);
    }
}
