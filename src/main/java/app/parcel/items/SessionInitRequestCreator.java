package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInitRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order SessionInitRequest.writeToParcel wrote them.
        return new SessionInitRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SessionInitRequest[size];
    }
}
