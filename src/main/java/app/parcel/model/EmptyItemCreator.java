/*
 * Rebuilds EmptyItem objects; it leaves the parcel unread because EmptyItem writes nothing to it.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        EmptyItem item = new EmptyItem();
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new EmptyItem[size];
    }
}
