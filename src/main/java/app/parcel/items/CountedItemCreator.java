/*
 * Creator that rebuilds a CountedItem from a Parcel and allocates CountedItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountedItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new CountedItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CountedItem[size];
    }
}
