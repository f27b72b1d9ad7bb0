package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BundleState extends BaseItem {
    public Bundle extras;
    public String text;

    public BundleState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, extras, text; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeBundle(this.extras);
        dest.writeString(this.text);
    }

    public BundleState(Parcel in) {
        super(in);
        this.extras = in.readBundle(getClass().getClassLoader());
        this.text = in.readString();
    }

    public static final Parcelable.Creator<BundleState> CREATOR = new BundleStateCreator();
}
