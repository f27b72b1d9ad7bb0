/*
 * Passes one Link through an Android Parcel as a nested Parcelable; LinkHolderCreator rebuilds it.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

import o00000o0.OooOoo0.o000OOo.o00ooo.ooOO.Link;

public class LinkHolder implements Parcelable {
    public Link link;

    public LinkHolder(Parcel parcelIn) {
        // Uses Link's class loader so that the class of the nested object can be resolved when it
        // is read.
        this.link = parcelIn.readParcelable(Link.class.getClassLoader());
    }

    public static final Parcelable.Creator<LinkHolder> CREATOR = new LinkHolderCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcelOut, int flags) {
        parcelOut.writeParcelable(this.link, flags);
    }
}
