package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order TextState.writeToParcel wrote them.
        return new TextState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextState[size];
    }
}
