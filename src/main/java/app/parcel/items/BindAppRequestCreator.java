package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BindAppRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order BindAppRequest.writeToParcel wrote them.
        return new BindAppRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BindAppRequest[size];
    }
}
