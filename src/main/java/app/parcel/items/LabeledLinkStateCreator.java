package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledLinkStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order LabeledLinkState.writeToParcel wrote them.
        return new LabeledLinkState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledLinkState[size];
    }
}
