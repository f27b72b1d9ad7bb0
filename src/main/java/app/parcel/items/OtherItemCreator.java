package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class OtherItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order LabelState.writeToParcel wrote them.
        return new LabelState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabelState[size];
    }
}
