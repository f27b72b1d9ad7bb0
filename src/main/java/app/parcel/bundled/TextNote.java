/*
 * Carries a text string on a CategoryHostFragment subclass and writes it to an Android Parcel
 * after the key string.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public class TextNote extends CategoryHostFragment {
    public String text = "";

    public TextNote(Parcel parcelIn) {
        super(parcelIn);
        // Sets text to null when a null string was written.
        this.text = parcelIn.readString();
    }

    public static final Parcelable.Creator<TextNote> CREATOR = new SimpleResultCreator();

    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeString(this.key);
        parcelOut.writeString(this.text);
    }

}
