package app.parcel.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A TSM service answer: the result bundle, which the result listener hands on. */
public class Bundle2 implements Parcelable {
    public Bundle payload;

    public Bundle2(Parcel in) {
        this.payload = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<Bundle2> CREATOR = new BundleCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.payload);
    }
}
