/*
 * Creator that rebuilds a ReferenceItem from a Parcel and allocates ReferenceItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferenceItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ReferenceItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ReferenceItem[size];
    }
}
