/*
 * Sends a Choice array and a label through an Android Parcel with the array first;
 * ItemGroupCreator rebuilds it.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

import o00000o0.OooOoo0.o000OOo.o00ooo.ooOO.Choice;

public class ItemGroup implements Parcelable {
    public Choice[] items;
    public String label = "";

    public ItemGroup(Parcel parcelIn) {
        this.items = parcelIn.createTypedArray(Choice.CREATOR);
        this.label = parcelIn.readString();
    }

    public static final Parcelable.Creator<ItemGroup> CREATOR = new ItemGroupCreator();


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Writes the array before the label to match the constructor's read order; a null array is
        // written as length -1.
        out.writeTypedArray(this.items, flags);
        out.writeString(this.label);
    }
}
