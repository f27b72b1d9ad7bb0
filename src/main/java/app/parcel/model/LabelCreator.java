/*
 * Rebuilds Label objects from a Parcel by passing the whole parcel to Label's parcel constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Label item = new Label(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Label[size];
    }
}
