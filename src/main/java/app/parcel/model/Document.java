/*
 * Carries one CardResponse through a Parcel; DocumentCreator rebuilds instances by calling the
 * parcel constructor, which reads what writeToParcel wrote.
 */
package app.parcel.model;

import android.os.Parcel;
import android.os.Parcelable;
import tsm.service.client.data.CardResponse;

public class Document implements Parcelable {

    /**
     * Payload.
     */
    public CardResponse payload;

    /**
     * Creator.
     */
    public static final Creator<Document> CREATOR = new DocumentCreator();

    public Document(Parcel in) {
        // CardResponse's class loader resolves the class name that writeParcelable stored, and a
        // null payload reads back as null.
        this.payload = (CardResponse) in.readParcelable(CardResponse.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.payload, flags);
    }
}
