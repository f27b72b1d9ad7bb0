/*
 * Carries one Badge through a Parcel; AttachmentCreator rebuilds instances by calling the parcel
 * constructor, which reads what writeToParcel wrote.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.Badge;

public class Attachment implements Parcelable {

    /**
     * Badge.
     */
    public Badge badge;

    /**
     * Creator.
     */
    public static final Creator<Attachment> CREATOR = new AttachmentCreator();

    public Attachment(Parcel in) {
        // Badge's class loader resolves the class name that writeParcelable stored, and a null
        // badge reads back as null.
        this.badge = (Badge) in.readParcelable(Badge.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.badge, flags);
    }
}
