/*
 * Rebuilds LinkHolder objects from a Parcel through their Parcel constructor and allocates
 * LinkHolder arrays of a given length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkHolderCreator implements Parcelable.Creator<LinkHolder> {

    public LinkHolderCreator() {
    }

    public LinkHolder createFromParcel(Parcel parcel) {
        return new LinkHolder(parcel);
    }

    public LinkHolder[] newArray(int length) {
        return new LinkHolder[length];
    }
}
