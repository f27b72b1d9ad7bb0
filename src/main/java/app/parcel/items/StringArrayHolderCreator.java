/*
 * Creator that rebuilds a StringArrayHolder from a Parcel and allocates StringArrayHolder arrays
 * of the requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new StringArrayHolder(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayHolder[size];
    }
}
