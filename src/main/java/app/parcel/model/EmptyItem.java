/*
 * Parcelable with no state: nothing is written, and EmptyItemCreator builds a fresh instance
 * without reading.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EmptyItem implements Parcelable {

    /**
     * Creator.
     */
    public static final Creator<EmptyItem> CREATOR = new EmptyItemCreator();

    public EmptyItem() {
        // EMPTY
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, so reading one back must consume no bytes.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {

    }
}
