/*
 * Moves a CardAppInfo array and a title through a Parcel, read in the same order writeToParcel
 * writes them.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.CardAppInfo;

public class Entry implements Parcelable {

    /**
     * Notes.
     */
    public CardAppInfo[] notes;

    /**
     * Title.
     */
    public String title = "";

    /**
     * Creator.
     */
    public static final Creator<Entry> CREATOR = new EntryCreator();

    public Entry(Parcel in) {
        // A null array comes back null, not empty; readString then replaces the "" default,
        // possibly with null.
        this.notes = in.createTypedArray(CardAppInfo.CREATOR);
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.notes, flags);
        out.writeString(this.title);
    }
}
