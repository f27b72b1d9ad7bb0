/*
 * Rebuilds Block objects from a Parcel by passing the whole parcel to Block's parcel constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Block item = new Block(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Block[size];
    }
}
