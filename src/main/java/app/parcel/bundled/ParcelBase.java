package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the TSM service's parcelled results: a tag, written first. */
public class ParcelBase implements Parcelable {
    public String tag;

    public ParcelBase() {
    }

    public ParcelBase(Parcel in) {
        this.tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
