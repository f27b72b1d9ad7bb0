package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order StatusResult.writeToParcel wrote them.
        return new StatusResult(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StatusResult[size];
    }
}
