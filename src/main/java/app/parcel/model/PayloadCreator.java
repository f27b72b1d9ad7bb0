/*
 * Rebuilds Payload objects from a Parcel for the Android framework, which reaches it through
 * Payload.CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Payload item = new Payload(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Payload[size];
    }
}
