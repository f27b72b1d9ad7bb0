/*
 * Pairs a Bundle with a CategoryHostFragment key and sends both through an Android Parcel;
 * BundleNoteCreator calls the Parcel constructor to rebuild it.
 */
package app.parcel.bundled;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleNote extends CategoryHostFragment {
    public Bundle bundle;

    public BundleNote(Parcel parcelIn) {
        super(parcelIn);
        this.bundle = parcelIn.readBundle();
    }

    public static final Parcelable.Creator<BundleNote> CREATOR = new BundleNoteCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeString(this.key);
        // Written after the key to match the read order.
        parcelOut.writeBundle(this.bundle);
    }
}
