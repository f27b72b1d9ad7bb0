/*
 * Parcelable.Creator for BundleResultC: it builds each instance with BundleResultC(Parcel), and
 * newArray returns a typed BundleResultC array of the given size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleResultCCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BundleResultC(parcel);
    }

    public final Object[] newArray(int size) {
        return new BundleResultC[size];
    }
}
