package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ListItem.writeToParcel wrote them.
        return new ListItem(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListItem[size];
    }
}
