/*
 * Raw Android creator for IndexedNameParcel: it rebuilds an instance through the parcel
 * constructor and allocates arrays of the requested length.
 */
package app.ui.session.router.indexed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedNameCreator implements Parcelable.Creator {

    @Override
    public final IndexedNameParcel createFromParcel(Parcel paramParcel) {
        return new IndexedNameParcel(paramParcel);
    }

    @Override
    public final IndexedNameParcel[] newArray(int paramInt) {
        return new IndexedNameParcel[paramInt];
    }
}
