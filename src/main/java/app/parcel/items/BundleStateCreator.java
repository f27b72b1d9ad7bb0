package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order BundleState.writeToParcel wrote them.
        return new BundleState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleState[size];
    }
}
