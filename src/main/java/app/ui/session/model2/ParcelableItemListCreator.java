/*
 * Creator that rebuilds ParcelableItemList objects from a Parcel and, for newArray, allocates an
 * empty array of the requested length.
 */
package app.ui.session.model2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItemListCreator implements Parcelable.Creator<ParcelableItemList> {

	@Override
	public final ParcelableItemList createFromParcel(Parcel parcel) {
		return new ParcelableItemList(parcel);
	}

	@Override
	public final ParcelableItemList[] newArray(int i) {
		return new ParcelableItemList[i];
	}
}
