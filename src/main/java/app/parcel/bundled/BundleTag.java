/*
 * Stores a Bundle on a CategoryHostFragment subclass and writes it to an Android Parcel as the key
 * string and then the bundle; CREATOR rebuilds it.
 */
package app.parcel.bundled;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleTag extends CategoryHostFragment {
    public Bundle bundle;

    public BundleTag(Parcel parcelIn) {
        super(parcelIn);
        // Reads the bundle after the superclass constructor's reads.
        this.bundle = parcelIn.readBundle();
    }

    public static final Parcelable.Creator<BundleTag> CREATOR = new OtherResultCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeString(this.key);
        parcelOut.writeBundle(this.bundle);
    }
}
