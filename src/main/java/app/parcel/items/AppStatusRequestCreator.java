package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppStatusRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order AppStatusRequest.writeToParcel wrote them.
        return new AppStatusRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppStatusRequest[size];
    }
}
