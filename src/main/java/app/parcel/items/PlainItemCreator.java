/*
 * Creator that rebuilds a PlainItem from a Parcel and allocates PlainItem arrays of the requested
 * size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new PlainItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlainItem[size];
    }
}
