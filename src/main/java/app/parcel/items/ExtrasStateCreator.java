package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExtrasStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ExtrasState.writeToParcel wrote them.
        return new ExtrasState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExtrasState[size];
    }
}
