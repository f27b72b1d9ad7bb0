/*
 * Parcelable pair of an integer index and a name, layered on the base parcel's fields.
 * writeToParcel writes the base data, then the index, then the name. The parcel constructor reads
 * them back in the same order, so a change to one must be mirrored in the other.
 */
package app.ui.session.router.indexed;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexedNameParcel extends BaseIndexedParcel {

    public int index;
    public String name;
    public static final Parcelable.Creator CREATOR = new IndexedNameCreator();

    public IndexedNameParcel() {
    }
    /**
     * Returns 0, so the parcel reports no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public IndexedNameParcel(Parcel paramParcel) {
        super(paramParcel);
        this.index = paramParcel.readInt();
        this.name = paramParcel.readString();
    }

    public String getName() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int paramInt) {
        this.index = paramInt;
    }

    public void setName(String paramString) {
        this.name = paramString;
    }

    @Override
    public void writeToParcel(Parcel paramParcel, int paramInt) {
        super.writeToParcel(paramParcel, paramInt);
        paramParcel.writeInt(this.index);
        paramParcel.writeString(this.name);
    }
}
