/*
 * Parcelable result laid out exactly like BundleResult: the inherited tag, then an extras Bundle.
 * writeToParcel writes them in that order, and the constructor reads the bundle only after
 * super(parcel) returns.
 */
package app.parcel.bundled;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleResultB extends ParcelBase {
    public BundleResultB(Parcel parcel) {
        super(parcel);
        this.extras = parcel.readBundle();
    }

    public static final Parcelable.Creator CREATOR = new BundleResultBCreator();
    public Bundle extras;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        parcel.writeBundle(this.extras);
    }
}
