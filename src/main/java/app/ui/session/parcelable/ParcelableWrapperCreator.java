/*
 * Creator that rebuilds ParcelableWrapper objects from a Parcel; newArray uses its argument, named
 * version, as the array length.
 */
package app.ui.session.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapperCreator implements Parcelable.Creator<ParcelableWrapper> {

	@Override
	public final ParcelableWrapper createFromParcel(Parcel parcel) {
		return new ParcelableWrapper(parcel);
	}

	@Override
	public final ParcelableWrapper[] newArray(int version) {
		return new ParcelableWrapper[version];
	}
}
