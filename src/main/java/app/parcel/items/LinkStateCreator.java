/*
 * Creator that constructs a LinkState, named by its full package path, from a Parcel and allocates
 * LinkState arrays of the requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new app.parcel.items.LinkState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new app.parcel.items.LinkState[size];
    }
}
