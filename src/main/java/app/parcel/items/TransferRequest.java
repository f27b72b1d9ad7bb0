package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class TransferRequest extends BaseItem {
    public TransferRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the session is written, so the Parcel constructor reads nothing beyond super(in).
        dest.writeString(this.session);
    }

    public TransferRequest(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TransferRequest> CREATOR = new TransferRequestCreator();
}
