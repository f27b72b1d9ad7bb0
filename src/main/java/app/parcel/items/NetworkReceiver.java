package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class NetworkReceiver implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order OrderListAdapter.writeToParcel wrote them.
        return new OrderListAdapter(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OrderListAdapter[size];
    }
}
