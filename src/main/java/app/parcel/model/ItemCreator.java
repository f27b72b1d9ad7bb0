/*
 * Rebuilds Item objects from a Parcel by passing the whole parcel to Item's parcel constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Item item = new Item(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Item[size];
    }
}
