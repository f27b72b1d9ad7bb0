/*
 * Rebuilds ItemGroup objects from a Parcel for the Android framework, which reaches it through
 * ItemGroup.CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemGroupCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        ItemGroup item = new ItemGroup(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new ItemGroup[size];
    }
}
