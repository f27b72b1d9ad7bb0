/*
 * Parcelable.Creator for BundleResult: it builds each instance with BundleResult(Parcel), and
 * newArray returns a typed BundleResult array of the requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BundleResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new BundleResult[size];
    }
}
