package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetupRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order SetupRequest.writeToParcel wrote them.
        return new SetupRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SetupRequest[size];
    }
}
