/*
 * Rebuilds Document objects from a Parcel for the Android framework, which reaches it through
 * Document.CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Document item = new Document(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Document[size];
    }
}
