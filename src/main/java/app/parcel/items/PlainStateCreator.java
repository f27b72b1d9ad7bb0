package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order PlainState.writeToParcel wrote them.
        return new PlainState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PlainState[size];
    }
}
