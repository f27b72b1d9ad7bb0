/*
 * Parcelable result with the inherited tag, an int code and a String message, written in that
 * order. The constructor reads code and then message after super(parcel), so reordering either
 * side breaks unmarshalling.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public class IntStringResult extends ParcelBase {
    public IntStringResult(Parcel parcel) {
        super(parcel);
        this.code = parcel.readInt();
        this.message = parcel.readString();
    }

    public int code;
    public static final Parcelable.Creator CREATOR = new IntStringResultCreator();
    public String message;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        parcel.writeInt(this.code);
        parcel.writeString(this.message);
    }
}
