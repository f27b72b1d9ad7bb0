/*
 * Rebuilds NoteBundle objects from a Parcel by calling their Parcel constructor, and allocates
 * NoteBundle arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleNoteCreatorB implements Parcelable.Creator<NoteBundle> {

    public BundleNoteCreatorB() {
    }

    public NoteBundle createFromParcel(Parcel parcel) {
        return new NoteBundle(parcel);
    }

    public NoteBundle[] newArray(int length) {
        return new NoteBundle[length];
    }
}
