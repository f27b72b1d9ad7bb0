/*
 * Parcelable item holding the session string and a nested ResultInfo2 parcelable. RefHolderCreator
 * rebuilds it, and the constructor reads the nested object after the session.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import tsm.service.client.ResultInfo2;

public class RefHolder extends BaseItem {
    public ResultInfo2 target;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeParcelable(this.target, flags);
    }

    public RefHolder(Parcel in) {
        super(in);
        // ResultInfo2's class loader lets readParcelable find that class; a null target written
        // earlier reads back as null.
        this.target = in.readParcelable(ResultInfo2.class.getClassLoader());
    }

    public static final Parcelable.Creator<RefHolder> CREATOR = new RefHolderCreator();
}
