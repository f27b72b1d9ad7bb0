/*
 * Parcelable.Creator that produces BundleEntry objects from a Parcel, and BundleEntry arrays of
 * the requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraSimpleResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BundleEntry(parcel);
    }

    public final Object[] newArray(int size) {
        return new BundleEntry[size];
    }
}
