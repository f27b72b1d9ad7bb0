package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class ExchangeRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order ExchangeRequest.writeToParcel wrote them.
        return new ExchangeRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ExchangeRequest[size];
    }
}
