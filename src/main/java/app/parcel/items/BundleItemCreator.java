/*
 * Creator that rebuilds a BundleItem from a Parcel and allocates BundleItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new BundleItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleItem[size];
    }
}
