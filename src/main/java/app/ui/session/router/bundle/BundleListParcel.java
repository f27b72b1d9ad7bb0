/*
 * Parcels a labelled array of BundleItem values. The typed array is written first and the label
 * second, and the parcel constructor reads them back in that order.
 */
package app.ui.session.router.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.session.router.item.BundleItem;

public class BundleListParcel implements Parcelable {
    /**
     * Starts empty, but the parcel constructor replaces it with the written string, which may be
     * null.
     */
    public String label = "";
    public BundleItem[] items;

    public static final Parcelable.Creator CREATOR = new BundleListCreator();

    public BundleListParcel(Parcel paramParcel) {
        this.items = ((BundleItem[])paramParcel.createTypedArray(BundleItem.CREATOR));
        this.label = paramParcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        paramParcel.writeTypedArray(this.items, paramInt);
        paramParcel.writeString(this.label);
    }

}
