/*
 * Parcelable.Creator for ListResult: it builds each instance with ListResult(Parcel), and newArray
 * returns a typed ListResult array of the given size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ListResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new ListResult[size];
    }
}
