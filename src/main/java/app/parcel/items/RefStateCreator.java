package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class RefStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order RefState.writeToParcel wrote them.
        return new RefState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RefState[size];
    }
}
