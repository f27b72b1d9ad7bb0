/*
 * Rebuilds Bundle2 objects from a Parcel by passing the whole parcel to Bundle2's parcel
 * constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Bundle2 item = new Bundle2(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Bundle2[size];
    }
}
