/*
 * Parcelable pair of code and message strings; the Parcel constructor reads them in the same order
 * writeToParcel writes them, which CREATOR relies on to rebuild instances on the receiving side.
 */
package tsm.service.client;

import android.os.Parcel;
import android.os.Parcelable;

public class ResultInfo2 implements Parcelable {
    public static final Parcelable.Creator<ResultInfo2> CREATOR = new ResultInfoCreator();

    public String code = "";
    public String message = "";

    public ResultInfo2(Parcel p) {
        this.code = p.readString();
        this.message = p.readString();
    }

    public ResultInfo2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
    }
}
