/*
 * Parcelable item holding the session string, a title and a string array of tags. writeToParcel
 * and the Parcel constructor handle them in that order.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderListAdapter extends BaseItem implements Parcelable {
    public String title;
    public String[] tags;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.session);
        dest.writeString(this.title);
        dest.writeStringArray(this.tags);
    }

    public OrderListAdapter(Parcel in) {
        super(in);
        this.title = in.readString();
        // createStringArray allocates an array of the written length, or returns null when null
        // was written, so tags may be null after reading.
        this.tags = in.createStringArray();
    }

    public static final Parcelable.Creator<OrderListAdapter> CREATOR = new NetworkReceiver();

    @Override
    public int describeContents() {
        return 0;
    }
}
