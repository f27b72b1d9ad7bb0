/*
 * Creator that rebuilds a BundleHolder from a Parcel and allocates BundleHolder arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new BundleHolder(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
