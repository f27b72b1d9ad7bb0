/*
 * Parcelable.Creator that builds plain ParcelBase instances from a Parcel, and ParcelBase arrays
 * of the given size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelBase(parcel);
    }

    public final Object[] newArray(int size) {
        return new ParcelBase[size];
    }
}
