package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransferRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order TransferRequest.writeToParcel wrote them.
        return new TransferRequest(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TransferRequest[size];
    }
}
