/*
 * Android creator for SessionParcel: it rebuilds one instance through the parcel constructor and
 * allocates empty arrays of the requested size.
 */
package app.ui.session.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionParcelCreator
        implements Parcelable.Creator<SessionParcel>
{
    @Override
    public final SessionParcel createFromParcel(Parcel paramParcel)
    {
        return new SessionParcel(paramParcel);
    }

    @Override
    public final SessionParcel[] newArray(int paramInt)
    {
        return new SessionParcel[paramInt];
    }
}
