package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Builds BleDeviceManager instances from a parcel, plus typed BleDeviceManager arrays.
        return new BleDeviceManager(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BleDeviceManager[size];
    }
}
