/*
 * Rebuilds ItemGroup objects from a Parcel through their Parcel constructor and allocates
 * ItemGroup arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemGroupCreator implements Parcelable.Creator<ItemGroup> {

    public ItemGroupCreator() {
    }

    public ItemGroup createFromParcel(Parcel parcel) {
        return new ItemGroup(parcel);
    }

    public ItemGroup[] newArray(int length) {
        return new ItemGroup[length];
    }
}
