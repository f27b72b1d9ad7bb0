package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the TSM service's parcelled items: the session, written first (the service manager reads it as request.session). */
public class BaseItem implements Parcelable {
    public String session;

    public BaseItem() {
    }

    public BaseItem(Parcel in) {
        this.session = in.readString();
    }

    public static final Parcelable.Creator CREATOR = new BaseItemCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
