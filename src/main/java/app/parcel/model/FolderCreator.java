/*
 * Rebuilds Folder objects from a Parcel for the Android framework, which reaches it through
 * Folder.CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FolderCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Folder item = new Folder(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Folder[size];
    }
}
