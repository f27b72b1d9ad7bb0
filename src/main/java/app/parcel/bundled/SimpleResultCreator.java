/*
 * Parcelable.Creator that produces TextNote objects from a Parcel, and TextNote arrays of the
 * requested size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimpleResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new TextNote(parcel);
    }

    public final Object[] newArray(int size) {
        return new TextNote[size];
    }
}
