/*
 * Parcelable item holding the session string, a nested ResultInfo2 and two strings. writeToParcel
 * and the Parcel constructor process them in the same order, and ReferenceItemCreator rebuilds the
 * item.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class ReferenceItem extends BaseItem {
    public ResultInfo2 target;
    public String label;
    public String note;

    public ReferenceItem() {}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(session);
        // The write flags pass through to the nested parcelable, and label and note follow it, so
        // they can only be read once target has been consumed.
        dest.writeParcelable(target, flags);
        dest.writeString(label);
        dest.writeString(note);
    }

    public ReferenceItem(Parcel in) {
        super(in);
        target = in.readParcelable(ResultInfo2.class.getClassLoader());
        label = in.readString();
        note = in.readString();
    }

    public static final Parcelable.Creator<ReferenceItem> CREATOR = new ReferenceItemCreator();
}
