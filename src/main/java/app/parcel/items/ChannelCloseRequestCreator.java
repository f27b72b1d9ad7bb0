package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelCloseRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ChannelCloseRequest.writeToParcel wrote them.
        return new ChannelCloseRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelCloseRequest[size];
    }
}
