package app.parcel.items;

import android.os.Parcel;
import android.os.Parcelable;

public class EditorState extends BaseItem {
    public EditorState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the session is written, so the Parcel constructor reads nothing beyond super(in).
        dest.writeString(this.session);
    }

    public EditorState(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<EditorState> CREATOR = new EditorStateCreator();
}
