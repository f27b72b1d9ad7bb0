/*
 * Parcelable item holding the session string and one text string, written and read in that order,
 * with TextItemCreator rebuilding it.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class TextItem extends BaseItem {
    /**
     * Instances made with the no-arg constructor start with empty text; the Parcel constructor
     * replaces this value, possibly with null.
     */
    public String text = "";

    public TextItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeString(this.text);
    }

    public TextItem(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<TextItem> CREATOR = new TextItemCreator();
}
