/*
 * Parcelable item holding the session string and a list of strings. writeList stores the list
 * after the session, and the Parcel constructor fills a new list from it.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListItem extends BaseItem {
    public List<String> items;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeList(this.items);
    }

    public ListItem(Parcel in) {
        super(in);
        // readList appends into the list it is given, so an empty ArrayList is created first;
        // element classes resolve through the system class loader.
        this.items = new ArrayList<>();
        in.readList(this.items, ClassLoader.getSystemClassLoader());
    }

    public static final Parcelable.Creator<ListItem> CREATOR = new ListItemCreator();
}
