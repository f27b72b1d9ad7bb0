/*
 * Rebuilds ListPayload objects from a Parcel through their Parcel constructor and allocates
 * ListPayload arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class SubItemCreator implements Parcelable.Creator<ListPayload> {

    public SubItemCreator() {
    }

    public ListPayload createFromParcel(Parcel parcel) {
        return new ListPayload(parcel);
    }

    public ListPayload[] newArray(int length) {
        return new ListPayload[length];
    }
}
