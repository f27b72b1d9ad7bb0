/*
 * Parcelable.Creator for ExtraBundleResult: it builds each instance with
 * ExtraBundleResult(Parcel), and newArray returns a typed ExtraBundleResult array of the requested
 * size.
 */
package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtraBundleResultCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        return new ExtraBundleResult(parcel);
    }

    public final Object[] newArray(int size) {
        return new ExtraBundleResult[size];
    }
}
