/*
 * Parcelable.Creator that SimpleResult uses as its CREATOR. It rebuilds instances through
 * SimpleResult(Parcel) and allocates typed SimpleResult arrays.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraPlainResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new SimpleResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new SimpleResult[size];
    }
}
