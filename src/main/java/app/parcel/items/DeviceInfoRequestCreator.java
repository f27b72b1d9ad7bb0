package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceInfoRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order DeviceInfoRequest.writeToParcel wrote them.
        return new DeviceInfoRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceInfoRequest[size];
    }
}
