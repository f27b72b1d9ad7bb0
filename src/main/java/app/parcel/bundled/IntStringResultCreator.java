/*
 * Parcelable.Creator for IntStringResult: it builds each instance with IntStringResult(Parcel),
 * and newArray returns a typed IntStringResult array of the requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new IntStringResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new IntStringResult[size];
    }
}
