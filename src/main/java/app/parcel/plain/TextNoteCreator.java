/*
 * Rebuilds NoteText objects from a Parcel through their Parcel constructor and allocates NoteText
 * arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextNoteCreator implements Parcelable.Creator<NoteText> {

    public TextNoteCreator() {
    }

    public NoteText createFromParcel(Parcel parcel) {
        return new NoteText(parcel);
    }

    public NoteText[] newArray(int length) {
        return new NoteText[length];
    }
}
