/*
 * Bundles a nested ArgsBean (page index, per-page count, parent id), an int modecode and a
 * MethodName string into one Parcelable. writeToParcel emits args first through writeParcelable,
 * then the int, then the string. readFromParcel is private and reached only through CREATOR, and
 * it consumes the values in that same order. Reordering either side corrupts every field after the
 * change. ArgsBean follows the same pattern for its two ints and one string.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class GetItemsQPlay implements Parcelable {
    private ArgsBean args;
    private int modecode;
    private String MethodName;

    @Override
    public int describeContents() {
        return 0;
    }

    private void readFromParcel(Parcel in) {
        // writeParcelable stores the class name, and ArgsBean's class loader lets Parcel resolve
        // that name on read. A null args is written as null and comes back as null.
        args = in.readParcelable(ArgsBean.class.getClassLoader());
        modecode = in.readInt();
        MethodName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Passes the caller's flags on to the nested ArgsBean write.
        parcel.writeParcelable(args, i);
        parcel.writeInt(modecode);
        parcel.writeString(MethodName);
    }

    public static final Parcelable.Creator<GetItemsQPlay> CREATOR = new Parcelable.Creator<GetItemsQPlay>() {

        @Override
        public GetItemsQPlay createFromParcel(Parcel in) {
            GetItemsQPlay appResBean = new GetItemsQPlay();
            appResBean.readFromParcel(in);
            return appResBean;
        }

        @Override
        public GetItemsQPlay[] newArray(int size) {
            return new GetItemsQPlay[size];
        }
    };

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public int getModecode() {
        return modecode;
    }

    public void setModecode(int modecode) {
        this.modecode = modecode;
    }

    public String getMethodName() {
        return MethodName;
    }

    public void setMethodName(String methodName) {
        MethodName = methodName;
    }

    @Keep
    public static class ArgsBean implements Parcelable {
        private int nPageIndex;
        private int nPagePerCount;
        private String strParentID;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Private, so ArgsBean instances are filled only through its CREATOR. The order int, int,
         * string must match writeToParcel.
         */
        private void readFromParcel(Parcel in) {
            nPageIndex = in.readInt();
            nPagePerCount = in.readInt();
            strParentID = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(nPageIndex);
            parcel.writeInt(nPagePerCount);
            parcel.writeString(strParentID);
        }

        public static final Parcelable.Creator<GetItemsQPlay.ArgsBean> CREATOR = new Parcelable.Creator<GetItemsQPlay.ArgsBean>() {

            @Override
            public GetItemsQPlay.ArgsBean createFromParcel(Parcel in) {
                GetItemsQPlay.ArgsBean appResBean = new GetItemsQPlay.ArgsBean();
                appResBean.readFromParcel(in);
                return appResBean;
            }

            @Override
            public GetItemsQPlay.ArgsBean[] newArray(int size) {
                return new GetItemsQPlay.ArgsBean[size];
            }
        };

        public String getStrParentID() {
            return strParentID;
        }

        public void setStrParentID(String strParentID) {
            this.strParentID = strParentID;
        }

        /**
         * getNPageIndex/setNPageIndex and getnPageIndex/setnPageIndex both read and write the same
         * nPageIndex field, so each pair sees values set through the other.
         */
        public int getNPageIndex() {
            return nPageIndex;
        }

        public void setNPageIndex(int nPageIndex) {
            this.nPageIndex = nPageIndex;
        }

        public int getnPageIndex() {
            return nPageIndex;
        }

        public void setnPageIndex(int nPageIndex) {
            this.nPageIndex = nPageIndex;
        }

        /**
         * nPagePerCount is reachable only through this lowercase-n accessor pair.
         */
        public int getnPagePerCount() {
            return nPagePerCount;
        }

        public void setnPagePerCount(int nPagePerCount) {
            this.nPagePerCount = nPagePerCount;
        }
    }
}
