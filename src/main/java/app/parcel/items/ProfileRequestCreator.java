package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProfileRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ProfileRequest.writeToParcel wrote them.
        return new ProfileRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProfileRequest[size];
    }
}
