package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class BareItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order BareItem.writeToParcel wrote them.
        return new BareItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BareItem[size];
    }
}
