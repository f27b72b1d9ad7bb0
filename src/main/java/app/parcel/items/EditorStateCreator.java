/*
 * Creator that constructs an EditorState from a Parcel and allocates EditorState arrays of the
 * requested size.
 */
package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        return new EditorState(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new EditorState[size];
    }
}
