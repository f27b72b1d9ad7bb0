package app.parcel.bundled;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListResult extends ParcelBase {
    public ListResult(Parcel parcel) {
        super(parcel);
        this.items = new ArrayList();
        // Reads items after the super call, mirroring writeList below. Elements resolve through
        // the app's class loader.
        parcel.readList(this.items, ListResult.class.getClassLoader());
    }

    public List items;
    public static final Parcelable.Creator CREATOR = new ListResultCreator();

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        parcel.writeList(this.items);
    }
}
