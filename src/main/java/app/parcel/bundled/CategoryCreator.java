/*
 * Rebuilds BundleCategory objects from a Parcel through their Parcel constructor and allocates
 * BundleCategory arrays of a given length.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class CategoryCreator implements Parcelable.Creator {

    public CategoryCreator() {
    }

    public BundleCategory createFromParcel(Parcel parcel) {
        return new BundleCategory(parcel);
    }

    public BundleCategory[] newArray(int length) {
        return new BundleCategory[length];
    }
}
