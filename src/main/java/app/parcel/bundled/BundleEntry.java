/*
 * Holds a Bundle on a CategoryHostFragment subclass and writes it into an Android Parcel as the
 * key string followed by the bundle.
 */
package app.parcel.bundled;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleEntry extends CategoryHostFragment {
    public Bundle bundle;

    public BundleEntry(Parcel parcelIn) {
        super(parcelIn);
        // Read after super(parcelIn), from the parcel position that the superclass constructor
        // leaves.
        this.bundle = parcelIn.readBundle();
    }

    public static final Parcelable.Creator<BundleEntry> CREATOR = new ExtraSimpleResultCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeString(this.key);
        parcelOut.writeBundle(this.bundle);
    }
}
