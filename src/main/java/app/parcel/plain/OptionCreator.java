/*
 * Rebuilds ExtrasResult objects from a Parcel through their Parcel constructor and allocates
 * ExtrasResult arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionCreator implements Parcelable.Creator<ExtrasResult> {

    public OptionCreator() {
    }

    public ExtrasResult createFromParcel(Parcel parcel) {
        return new ExtrasResult(parcel);
    }

    public ExtrasResult[] newArray(int length) {
        return new ExtrasResult[length];
    }
}
