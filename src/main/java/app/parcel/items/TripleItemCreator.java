/*
 * Creator that rebuilds a BundleTextItem from a Parcel and allocates BundleTextItem arrays;
 * BundleTextItem uses it as its CREATOR.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class TripleItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new BundleTextItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleTextItem[size];
    }
}
