/*
 * Supplies the Parcelable.Creator for SeAppInfo by delegating each read to its parcel constructor
 * and allocating arrays of the requested size.
 */
package app.tsm.ipc;

import android.os.Parcel;
import android.os.Parcelable;

public class SeAppInfoCreator implements Parcelable.Creator<SeAppInfo> {
    public SeAppInfo createFromParcel(Parcel parcel) {
        return new SeAppInfo(parcel);
    }

    public SeAppInfo[] newArray(int size) {
        return new SeAppInfo[size];
    }
}
