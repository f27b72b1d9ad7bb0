package app.parcel.items;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeRequest extends BaseItem {
    public Bundle bundle;

    public ExchangeRequest() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order session, bundle; the Parcel constructor reads them back in the same order.
        dest.writeString(this.session);
        dest.writeBundle(this.bundle);
    }

    public ExchangeRequest(Parcel in) {
        super(in);
        this.bundle = in.readBundle(getClass().getClassLoader());
    }

    public static final Parcelable.Creator<ExchangeRequest> CREATOR = new ExchangeRequestCreator();
}
