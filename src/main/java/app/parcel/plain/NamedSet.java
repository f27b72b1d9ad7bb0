/*
 * Sends a Tag2 array and a label through an Android Parcel with the array first;
 * BundleEntryCreator rebuilds it.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

import o00000o0.OooOoo0.o000OOo.o00ooo.ooOO.Tag2;

public class NamedSet implements Parcelable {
    public String label = "";
    public Tag2[] options;

    public NamedSet(Parcel parcelIn) {
        // Reads the array before the label, mirroring writeToParcel; a null array written as -1
        // reads back as null.
        this.options = parcelIn.createTypedArray(Tag2.CREATOR);
        this.label = parcelIn.readString();
    }

    public static final Parcelable.Creator<NamedSet> CREATOR = new BundleEntryCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.options, flags);
        out.writeString(this.label);
    }
}
