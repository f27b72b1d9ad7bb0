/*
 * Moves a Marker2 array and a title through a Parcel, read in the same order writeToParcel writes
 * them.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.Marker2;

public class Payload implements Parcelable {

    /**
     * Markers.
     */
    public Marker2[] markers;

    /**
     * Title.
     */
    public String title = "";

    /**
     * Creator.
     */
    public static final Creator<Payload> CREATOR = new PayloadCreator();

    public Payload(Parcel in) {
        // A null array comes back null, not empty; readString then replaces the "" default,
        // possibly with null.
        this.markers = in.createTypedArray(Marker2.CREATOR);
        this.title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedArray(this.markers, flags);
        out.writeString(this.title);
    }
}
