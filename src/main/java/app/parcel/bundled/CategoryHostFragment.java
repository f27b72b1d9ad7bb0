package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

/** The base of the TSM service's keyed parcels: a key, written first. */
public class CategoryHostFragment implements Parcelable {
    public String key;

    public CategoryHostFragment() {
    }

    public CategoryHostFragment(Parcel in) {
        this.key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
