/*
 * Creator that rebuilds a RefHolder from a Parcel and allocates RefHolder arrays of the requested
 * size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new RefHolder(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RefHolder[size];
    }
}
