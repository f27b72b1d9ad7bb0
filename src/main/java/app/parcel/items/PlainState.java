package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class PlainState extends BaseItem {
    public PlainState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the session is written, so the Parcel constructor reads nothing beyond super(in).
        dest.writeString(this.session);
    }

    public PlainState(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<PlainState> CREATOR = new PlainStateCreator();
}
