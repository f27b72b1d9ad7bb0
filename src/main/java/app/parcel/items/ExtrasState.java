package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtrasState extends BaseItem {
    public Bundle extras;

    public ExtrasState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, extras; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeBundle(this.extras);
    }

    public ExtrasState(Parcel in) {
        super(in);
        this.extras = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<ExtrasState> CREATOR = new ExtrasStateCreator();
}
