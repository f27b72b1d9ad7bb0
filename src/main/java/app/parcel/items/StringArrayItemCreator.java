package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order StringArrayItem.writeToParcel wrote them.
        return new StringArrayItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringArrayItem[size];
    }
}
