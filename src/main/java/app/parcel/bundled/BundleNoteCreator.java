/*
 * Rebuilds BundleNote objects from a Parcel through their Parcel constructor and allocates
 * BundleNote arrays of the requested length.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleNoteCreator implements Parcelable.Creator<BundleNote> {

    public BundleNoteCreator() {
    }

    public BundleNote createFromParcel(Parcel parcel) {
        return new BundleNote(parcel);
    }

    public BundleNote[] newArray(int length) {
        return new BundleNote[length];
    }
}
