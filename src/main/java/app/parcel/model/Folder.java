/*
 * Moves a Slot array and a title through a Parcel, read in the same order writeToParcel writes
 * them.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.Slot;

public class Folder implements Parcelable {

    /**
     * Options.
     */
    public Slot[] options;

    /**
     * Title.
     */
    public String title = "";

    /**
     * Creator.
     */
    public static final Creator<Folder> CREATOR = new FolderCreator();

    public Folder(Parcel in) {
        // A null array comes back null, not empty; readString then replaces the "" default,
        // possibly with null.
        this.options = in.createTypedArray(Slot.CREATOR);
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.options, flags);
        out.writeString(this.title);
    }
}
