/*
 * Raw Android creator for BundleListParcel: it rebuilds an instance through the parcel constructor
 * and allocates arrays of the requested length.
 */
package app.ui.session.router.bundle;

import android.os.Parcel;
import android.os.Parcelable;

public final class BundleListCreator
        implements Parcelable.Creator
{
    @Override
    public final BundleListParcel createFromParcel(Parcel paramParcel)
    {
        return new BundleListParcel(paramParcel);
    }

    @Override
    public final BundleListParcel[] newArray(int paramInt)
    {
        return new BundleListParcel[paramInt];
    }
}
