package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order MultiRequest.writeToParcel wrote them.
        return new MultiRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MultiRequest[size];
    }
}
