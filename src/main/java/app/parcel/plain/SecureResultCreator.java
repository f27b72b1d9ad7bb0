package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecureResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order SecureResult.writeToParcel wrote them.
        return new SecureResult(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SecureResult[size];
    }
}
