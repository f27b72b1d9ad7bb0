/*
 * Parcelable.Creator that produces BundleTag objects from a Parcel, and BundleTag arrays of the
 * requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new BundleTag(parcel);
    }

    public final Object[] newArray(int size) {
        return new BundleTag[size];
    }
}
