/*
 * Creator that rebuilds a MarkerState from a Parcel and allocates MarkerState arrays of the
 * requested size for the framework.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParceledItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order MarkerState.writeToParcel wrote them.
        return new MarkerState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MarkerState[size];
    }
}
