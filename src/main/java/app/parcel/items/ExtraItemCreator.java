/*
 * Creator that constructs a ClickListener from a Parcel and allocates ClickListener arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new ClickListener(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClickListener[size];
    }
}
