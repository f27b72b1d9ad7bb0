/*
 * Moves a Hunk array and a title through a Parcel, read in the same order writeToParcel writes
 * them.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.Hunk;

public class ItemGroup implements Parcelable {

    /**
     * Items.
     */
    public Hunk[] items;

    /**
     * Title.
     */
    public String title = "";

    /**
     * Creator.
     */
    public static final Creator<ItemGroup> CREATOR = new ItemGroupCreator();

    public ItemGroup(Parcel in) {
        // A null array comes back null, not empty; readString then replaces the "" default,
        // possibly with null.
        this.items = in.createTypedArray(Hunk.CREATOR);
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.items, flags);
        out.writeString(this.title);
    }
}
