/*
 * Parcelable holding a label and an array of ParcelableWrapper items, rebuilt through CREATOR.
 */
package app.ui.session.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.session.parcelable.ParcelableWrapper;

public class ParcelableItemList implements Parcelable {

	public static final Parcelable.Creator<ParcelableItemList> CREATOR = new ParcelableItemListCreator();
	/**
	 * The parcel constructor, the only one, overwrites this default with whatever the parcel
	 * holds.
	 */
	public String label = "";
    public ParcelableWrapper[] items;

    public ParcelableItemList(Parcel p) {
        // Read order must match writeToParcel: the typed item array first, then the label.
        items = p.createTypedArray(ParcelableWrapper.CREATOR);
        label = p.readString();
    }
    public ParcelableWrapper[] getItems() {
        return items;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedArray(items, flags);
        dest.writeString(label);
    }
}
