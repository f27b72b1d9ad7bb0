/*
 * Parcelable result that carries only the inherited tag. writeToParcel writes that one string, and
 * PlainResultCreator rebuilds instances through the Parcel constructor.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainResult extends ParcelBase {
    public PlainResult(Parcel parcel) {
        super(parcel);
    }

    public static final Parcelable.Creator CREATOR = new PlainResultCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
    }
}
