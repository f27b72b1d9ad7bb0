/*
 * Rebuilds EmptyResult objects from a Parcel through their Parcel constructor and allocates
 * EmptyResult arrays of a given length.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator<EmptyResult> {

    public ItemCreator() {
    }

    public EmptyResult createFromParcel(Parcel parcel) {
        return new EmptyResult(parcel);
    }

    public EmptyResult[] newArray(int length) {
        return new EmptyResult[length];
    }
}
