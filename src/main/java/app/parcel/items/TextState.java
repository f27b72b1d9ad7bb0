package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class TextState extends BaseItem {
    public String text;

    public TextState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, text; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeString(this.text);
    }

    public TextState(Parcel in) {
        super(in);
        this.text = in.readString();
    }

    public static final Parcelable.Creator<TextState> CREATOR = new TextStateCreator();
}
