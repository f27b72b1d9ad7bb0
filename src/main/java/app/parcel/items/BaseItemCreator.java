/*
 * Creator that rebuilds a BaseItem from a Parcel and allocates BaseItem arrays of the requested
 * size for typed-array reads.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new BaseItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BaseItem[size];
    }
}
