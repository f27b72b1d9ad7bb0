package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

/** The TSM service's card-status query (type 35): the session only. */
public class MarkerState extends BaseItem {
    public MarkerState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the session is written, so the Parcel constructor reads nothing beyond super(in).
        dest.writeString(this.session);
    }

    public MarkerState(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<MarkerState> CREATOR = new ParceledItemCreator();
}
