package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class PinChangeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order PinChangeRequest.writeToParcel wrote them.
        return new PinChangeRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PinChangeRequest[size];
    }
}
