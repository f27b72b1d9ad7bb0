package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

/** A TSM service answer that the app only unparcels and hands on; it carries no field that the app reads. */
public class DeviceResult implements Parcelable {
    public DeviceResult(Parcel in) {
    }

    public static final Parcelable.Creator<DeviceResult> CREATOR = new DeviceResultCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
