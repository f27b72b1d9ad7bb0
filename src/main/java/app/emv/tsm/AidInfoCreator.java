/*
 * Rebuilds a PinRequest from a parcel by reading aid and then value as strings, so the writer must
 * use the same order; newArray gives typed arrays.
 */
package app.emv.tsm;

import android.os.Parcel;
import android.os.Parcelable;

public final class AidInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        PinRequest pinRequest = new PinRequest();
        pinRequest.aid = parcel.readString();
        pinRequest.value = parcel.readString();
        return pinRequest;
    }

    @Override
    public final Object[] newArray(int size) {
        return new PinRequest[size];
    }
}
