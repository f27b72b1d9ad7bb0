/*
 * Rebuilds Record objects from a Parcel by passing the whole parcel to Record's parcel
 * constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Record item = new Record(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Record[size];
    }
}
