/*
 * Rebuilds Page objects from a Parcel by passing the whole parcel to Page's parcel constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PageCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Page item = new Page(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Page[size];
    }
}
