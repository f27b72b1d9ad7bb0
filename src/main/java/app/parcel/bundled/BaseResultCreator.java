/*
 * Parcelable.Creator for BaseResult: it builds each instance with BaseResult(Parcel), and newArray
 * returns a typed BaseResult array of the requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BaseResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new BaseResult[size];
    }
}
