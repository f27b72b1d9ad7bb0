/*
 * Rebuilds CardResult objects from a Parcel by calling their Parcel constructor, and allocates
 * CardResult arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChildCreator implements Parcelable.Creator<CardResult> {

    public ChildCreator() {
    }

    public CardResult createFromParcel(Parcel parcel) {
        return new CardResult(parcel);
    }

    public CardResult[] newArray(int length) {
        return new CardResult[length];
    }
}
