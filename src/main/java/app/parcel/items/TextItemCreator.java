/*
 * Creator that rebuilds a TextItem from a Parcel and allocates TextItem arrays of the requested
 * size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new TextItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextItem[size];
    }
}
