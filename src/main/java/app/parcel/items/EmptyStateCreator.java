package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order EmptyState.writeToParcel wrote them.
        return new EmptyState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EmptyState[size];
    }
}
