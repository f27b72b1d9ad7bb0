/*
 * Tag-only Parcelable result. writeToParcel writes the inherited tag, and its CREATOR is
 * ExtraPlainResultCreator, which rebuilds it via SimpleResult(Parcel).
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleResult extends ParcelBase {
    public SimpleResult(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator CREATOR = new ExtraPlainResultCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
    }
}
