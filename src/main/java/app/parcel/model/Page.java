package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A TSM service answer that the app only unparcels and hands on; it carries no field that the app reads. */
public class Page implements Parcelable {
    public Page(Parcel in) {
    }

    public static final Parcelable.Creator<Page> CREATOR = new PageCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
