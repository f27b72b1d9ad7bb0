package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ConfigRequest.writeToParcel wrote them.
        return new ConfigRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfigRequest[size];
    }
}
