/*
 * Rebuilds DeviceResult objects from a Parcel by calling their Parcel constructor, and allocates
 * DeviceResult arrays of the requested length.
 */
package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceResultCreator implements Parcelable.Creator<DeviceResult> {

    public DeviceResultCreator() {
    }

    public DeviceResult createFromParcel(Parcel parcel) {
        return new DeviceResult(parcel);
    }

    public DeviceResult[] newArray(int length) {
        return new DeviceResult[length];
    }
}
