/*
 * Rebuilds Attachment objects from a Parcel for the Android framework, which reaches it through
 * Attachment.CREATOR.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AttachmentCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        Attachment item = new Attachment(in);
        return item;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a typed array of the requested length whose slots all start null.
        return new Attachment[size];
    }
}
