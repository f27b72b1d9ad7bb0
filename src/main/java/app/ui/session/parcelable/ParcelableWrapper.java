/*
 * Parcelable wrapping one ItemData value, which it writes as a nested parcelable and reads back in
 * the constructor.
 */
package app.ui.session.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableWrapper implements Parcelable {

    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelableWrapperCreator();
    public ItemData value;

    public ParcelableWrapper(Parcel p) {
        // ItemData's class loader lets the parcel resolve the nested value's class; a value
        // written as null reads back as null.
        value = p.readParcelable(ItemData.class.getClassLoader());
    }
    public ItemData getValue() {
        return value;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(value, flags);
    }
}
