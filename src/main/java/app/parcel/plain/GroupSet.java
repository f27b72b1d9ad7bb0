/*
 * Sends a ChoiceGroup array and a label through an Android Parcel with the array first;
 * GroupSetCreator rebuilds it.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

import o00000o0.OooOoo0.o000OOo.o00ooo.ooOO.ChoiceGroup;

public class GroupSet implements Parcelable {
    public ChoiceGroup[] groups;
    public String label = "";

    public GroupSet(Parcel parcelIn) {
        // Reads a length and then each element through ChoiceGroup.CREATOR; a null array that was
        // written comes back as null.
        this.groups = parcelIn.createTypedArray(ChoiceGroup.CREATOR);
        this.label = parcelIn.readString();
    }

    public static final Parcelable.Creator<GroupSet> CREATOR = new GroupSetCreator();

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.groups, flags);
        out.writeString(this.label);
    }
}
