package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class KeyComparator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order SimpleItem.writeToParcel wrote them.
        return new SimpleItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SimpleItem[size];
    }
}
