/*
 * Parcelable.Creator that rebuilds ResultInfo2 objects from a Parcel and allocates typed arrays of
 * them.
 */
package tsm.service.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultInfoCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel p) {
        return new ResultInfo2(p);
    }

    public final Object[] newArray(int size) {
        return new ResultInfo2[size];
    }
}
