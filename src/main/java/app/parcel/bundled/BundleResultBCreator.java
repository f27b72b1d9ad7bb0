/*
 * Parcelable.Creator for BundleResultB: it builds each instance with BundleResultB(Parcel), and
 * newArray returns a typed BundleResultB array of the given size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResultBCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BundleResultB(parcel);
    }

    public final Object[] newArray(int size) {
        return new BundleResultB[size];
    }
}
