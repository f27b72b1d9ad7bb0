/*
 * Creator that rebuilds a DefaultItem from a Parcel and allocates DefaultItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new DefaultItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DefaultItem[size];
    }
}
