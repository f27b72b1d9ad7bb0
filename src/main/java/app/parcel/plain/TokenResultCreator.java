package app.parcel.plain;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads fields in the order TokenResult.writeToParcel wrote them.
        return new TokenResult(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TokenResult[size];
    }
}
