/*
 * Rebuilds CodeResult objects from a Parcel through their Parcel constructor and allocates
 * CodeResult arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartCreator implements Parcelable.Creator<CodeResult> {

    public PartCreator() {
    }

    public CodeResult createFromParcel(Parcel parcel) {
        return new CodeResult(parcel);
    }

    public CodeResult[] newArray(int length) {
        return new CodeResult[length];
    }
}
