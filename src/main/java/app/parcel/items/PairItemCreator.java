package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class PairItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order PairItem.writeToParcel wrote them.
        return new PairItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PairItem[size];
    }
}
