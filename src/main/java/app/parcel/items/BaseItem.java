package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the TSM service's parcelled items: an id, written first. */
public class BaseItem implements Parcelable {
    public String id;

    public BaseItem() {
    }

    public BaseItem(Parcel in) {
        this.id = in.readString();
    }

    public static final Parcelable.Creator CREATOR = new BaseItemCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
