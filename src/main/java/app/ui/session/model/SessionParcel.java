/*
 * Carries a session's account and token across Android parcels, on top of the base parcel's data.
 * The parcel constructor must read in the same order writeToParcel writes: base fields, then
 * account, then token. CREATOR rebuilds instances through that constructor.
 */
package app.ui.session.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.session.Account;

public class SessionParcel extends BaseSessionParcel {

    public Account account;
    public String token;
    public static final Parcelable.Creator<SessionParcel> CREATOR = new SessionParcelCreator();

    public SessionParcel() {
    }

    public SessionParcel(Parcel source) {
        super(source);
        // Uses Account's class loader so the nested parcelable can be rebuilt.
        this.account = source.readParcelable(Account.class.getClassLoader());
        this.token = source.readString();
    }

    public Account getAccount() {
        return this.account;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.account, flags);
        parcel.writeString(this.token);
    }
}
