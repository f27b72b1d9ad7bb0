package app.parcel.plain;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A TSM service answer: the result bundle, which the result listener hands on. */
public class SecureResult implements Parcelable {
    public Bundle payload;

    public SecureResult(Parcel in) {
        this.payload = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<SecureResult> CREATOR = new SecureResultCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.payload);
    }
}
