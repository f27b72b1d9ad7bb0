/*
 * Rebuilds Token objects from a Parcel by passing the whole parcel to Token's parcel constructor.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Token item = new Token(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Token[size];
    }
}
