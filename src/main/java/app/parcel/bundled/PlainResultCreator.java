/*
 * Parcelable.Creator for PlainResult: it builds each instance with PlainResult(Parcel), and
 * newArray returns a typed PlainResult array of the given size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new PlainResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new PlainResult[size];
    }
}
