package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class PollRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order PollRequest.writeToParcel wrote them.
        return new PollRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PollRequest[size];
    }
}
