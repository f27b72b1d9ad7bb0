package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order PaymentCard.writeToParcel wrote them.
        return new PaymentCard(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PaymentCard[size];
    }
}
