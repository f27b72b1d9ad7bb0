/*
 * Rebuilds GroupSet objects from a Parcel through their Parcel constructor and allocates GroupSet
 * arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupSetCreator implements Parcelable.Creator<GroupSet> {

    public GroupSetCreator() {
    }

    public GroupSet createFromParcel(Parcel parcel) {
        return new GroupSet(parcel);
    }

    public GroupSet[] newArray(int length) {
        return new GroupSet[length];
    }
}
