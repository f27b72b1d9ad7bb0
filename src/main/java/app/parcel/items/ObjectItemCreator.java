/*
 * Creator that constructs an ObjectItem from a Parcel and allocates ObjectItem arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ObjectItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ObjectItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ObjectItem[size];
    }
}
