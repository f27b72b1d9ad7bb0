/*
 * Creator that rebuilds a BundleOnlyItem from a Parcel and allocates BundleOnlyItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleOnlyItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new BundleOnlyItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleOnlyItem[size];
    }
}
