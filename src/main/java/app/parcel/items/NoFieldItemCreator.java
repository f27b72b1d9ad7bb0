/*
 * Hands the whole parcel to NoFieldItem's parcel constructor and builds typed NoFieldItem arrays
 * for batch unparceling.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoFieldItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new NoFieldItem(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NoFieldItem[size];
    }
}
