package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

/** The TSM service's phone-info query (type 20): the session and the name asked for. */
public class LabelState extends BaseItem {
    public String name;

    public LabelState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, name; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.name);
    }

    public LabelState(Parcel in) {
        super(in);
        this.name = in.readString();
    }

    public static final Parcelable.Creator<LabelState> CREATOR = new OtherItemCreator();
}
