/*
 * Rebuilds TagBundle objects from a Parcel by calling their Parcel constructor, and allocates
 * TagBundle arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleTagCreator implements Parcelable.Creator<TagBundle> {

    public BundleTagCreator() {
    }

    public TagBundle createFromParcel(Parcel parcel) {
        return new TagBundle(parcel);
    }

    public TagBundle[] newArray(int length) {
        return new TagBundle[length];
    }
}
