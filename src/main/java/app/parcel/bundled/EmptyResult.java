/*
 * Tag-only Parcelable result that can be built from a Parcel or with no arguments. Its CREATOR is
 * an ItemCreator rather than a creator built for this class.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyResult extends ParcelBase {
    public EmptyResult(Parcel parcel) {
        super(parcel);
    }

    public EmptyResult() {
    }

    public static final Parcelable.Creator CREATOR = new ItemCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
    }
}
