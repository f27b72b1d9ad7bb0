/*
 * Parcelable item holding the session string and a string array. The array follows the session in
 * the parcel, and StringArrayHolderCreator rebuilds the item.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class StringArrayHolder extends BaseItem implements Parcelable {
    public String[] values;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeStringArray(this.values);
    }

    public StringArrayHolder(Parcel in) {
        super(in);
        // createStringArray builds a new array of the written length, or returns null if a null
        // array was written.
        this.values = in.createStringArray();
    }

    public static final Parcelable.Creator<StringArrayHolder> CREATOR = new StringArrayHolderCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
