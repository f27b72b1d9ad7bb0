/*
 * Rebuilds NamedSet objects from a Parcel by calling their Parcel constructor, and allocates
 * NamedSet arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleEntryCreator implements Parcelable.Creator<NamedSet> {

    public BundleEntryCreator() {
    }

    public NamedSet createFromParcel(Parcel parcel) {
        return new NamedSet(parcel);
    }

    public NamedSet[] newArray(int length) {
        return new NamedSet[length];
    }
}
