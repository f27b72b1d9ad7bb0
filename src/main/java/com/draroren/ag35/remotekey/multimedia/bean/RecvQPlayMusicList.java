/*
 * Holds a list of entries with paging data as a three-level Parcelable. The outer bean has an
 * ArgsBean plus type, modecode and source ints and a SignalName string. ArgsBean holds a list of
 * VListsBean entries with a count, page index, type and parent id, and each VListsBean holds a
 * duration int and six strings. Each level writes its fields in a fixed order and rebuilds itself
 * through its own CREATOR, reading in that same order. The three readFromParcel methods must
 * therefore stay aligned with their writeToParcel methods.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecvQPlayMusicList implements Parcelable {
    private ArgsBean args;
    private int type;
    private int modecode;
    private int source;
    private String SignalName;

    @Override
    public int describeContents() {
        return 0;
    }

    private void readFromParcel(Parcel in) {
        // Mirrors writeToParcel: writeParcelable stored the class name, and ArgsBean's class
        // loader resolves it here. A null args round-trips as null. The four outer values follow
        // in written order.
        args = in.readParcelable(ArgsBean.class.getClassLoader());
        type = in.readInt();
        modecode = in.readInt();
        source = in.readInt();
        SignalName = in.readString();
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(args, i);
        parcel.writeInt(type);
        parcel.writeInt(modecode);
        parcel.writeInt(source);
        parcel.writeString(SignalName);
    }

    public static final Parcelable.Creator<RecvQPlayMusicList> CREATOR = new Parcelable.Creator<RecvQPlayMusicList>() {

        @Override
        public RecvQPlayMusicList createFromParcel(Parcel in) {
            RecvQPlayMusicList appResBean = new RecvQPlayMusicList();
            appResBean.readFromParcel(in);
            return appResBean;
        }

        @Override
        public RecvQPlayMusicList[] newArray(int size) {
            return new RecvQPlayMusicList[size];
        }
    };

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModecode() {
        return modecode;
    }

    public void setModecode(int modecode) {
        this.modecode = modecode;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSignalName() {
        return SignalName;
    }

    public void setSignalName(String signalName) {
        SignalName = signalName;
    }

    @Keep
    public static class ArgsBean implements Parcelable {
        /**
         * nCount is parcelled as its own int and is not derived from vLists.size(). Nothing in
         * this class keeps the two equal.
         */
        private int nCount;
        private int nPageIndex;
        private String strParentID;
        private int nType;

        @Override
        public int describeContents() {
            return 0;
        }

        private void readFromParcel(Parcel in) {
            // vLists is read first because writeToParcel writes it first. The parcel order (list,
            // nCount, nPageIndex, nType, strParentID) differs from the declaration order, which is
            // harmless as long as both methods agree.
            vLists = in.createTypedArrayList(VListsBean.CREATOR);
            nCount = in.readInt();
            nPageIndex = in.readInt();
            nType = in.readInt();
            strParentID = in.readString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // writeTypedList stores the element count, then each element's fields without class
            // names, so reading needs VListsBean.CREATOR. A null list is stored as count -1 and
            // read back as null. For example, two entries give 2, then seven values each, then the
            // four ArgsBean values.
            parcel.writeTypedList(vLists);
            parcel.writeInt(nCount);
            parcel.writeInt(nPageIndex);
            parcel.writeInt(nType);
            parcel.writeString(strParentID);
        }

        public static final Parcelable.Creator<RecvQPlayMusicList.ArgsBean> CREATOR = new Parcelable.Creator<RecvQPlayMusicList.ArgsBean>() {

            @Override
            public RecvQPlayMusicList.ArgsBean createFromParcel(Parcel in) {
                RecvQPlayMusicList.ArgsBean appResBean = new RecvQPlayMusicList.ArgsBean();
                appResBean.readFromParcel(in);
                return appResBean;
            }

            @Override
            public RecvQPlayMusicList.ArgsBean[] newArray(int size) {
                return new RecvQPlayMusicList.ArgsBean[size];
            }
        };

        public int getNCount() {
            return nCount;
        }

        public void setNCount(int nCount) {
            this.nCount = nCount;
        }

        public String getStrParentID() {
            return strParentID;
        }

        public void setStrParentID(String strParentID) {
            this.strParentID = strParentID;
        }

        public int getNPageIndex() {
            return nPageIndex;
        }

        public void setNPageIndex(int nPageIndex) {
            this.nPageIndex = nPageIndex;
        }

        public int getnType() {
            return nType;
        }

        public void setnType(int nType) {
            this.nType = nType;
        }

        //自定义一个对象
        @Keep
        public static class VListsBean implements Parcelable {
            private int nDuration;
            private String strID;
            private String strName;
            private String strArtist;
            private String strAlbum;
            private String strPicID;
            private String cureetRadioPlayUrl;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Reads the int and then the six strings in declaration order, mirroring
             * writeToParcel. The method is private, so entries come only from CREATOR, including
             * those rebuilt by createTypedArrayList.
             */
            private void readFromParcel(Parcel in) {
                nDuration = in.readInt();
                strID = in.readString();
                strName = in.readString();
                strArtist = in.readString();
                strAlbum = in.readString();
                strPicID = in.readString();
                cureetRadioPlayUrl = in.readString();
            }

            @Override
            public void writeToParcel(Parcel parcel, int i) {
                parcel.writeInt(nDuration);
                parcel.writeString(strID);
                parcel.writeString(strName);
                parcel.writeString(strArtist);
                parcel.writeString(strAlbum);
                parcel.writeString(strPicID);
                parcel.writeString(cureetRadioPlayUrl);
            }

            /**
             * createTypedArrayList in ArgsBean calls this once per list element.
             */
            public static final Parcelable.Creator<RecvQPlayMusicList.ArgsBean.VListsBean> CREATOR = new Parcelable.Creator<RecvQPlayMusicList.ArgsBean.VListsBean>() {

                @Override
                public RecvQPlayMusicList.ArgsBean.VListsBean createFromParcel(Parcel in) {
                    RecvQPlayMusicList.ArgsBean.VListsBean appResBean = new RecvQPlayMusicList.ArgsBean.VListsBean();
                    appResBean.readFromParcel(in);
                    return appResBean;
                }

                @Override
                public RecvQPlayMusicList.ArgsBean.VListsBean[] newArray(int size) {
                    return new RecvQPlayMusicList.ArgsBean.VListsBean[size];
                }
            };

            public int getNDuration() {
                return nDuration;
            }

            public void setNDuration(int nDuration) {
                this.nDuration = nDuration;
            }

            public String getStrID() {
                return strID;
            }

            public void setStrID(String strID) {
                this.strID = strID;
            }

            public String getStrName() {
                return strName;
            }

            public void setStrName(String strName) {
                this.strName = strName;
            }

            public String getStrArtist() {
                return strArtist;
            }

            public void setStrArtist(String strArtist) {
                this.strArtist = strArtist;
            }

            public String getStrAlbum() {
                return strAlbum;
            }

            public void setStrAlbum(String strAlbum) {
                this.strAlbum = strAlbum;
            }

            public String getStrPicID() {
                return strPicID;
            }

            public void setStrPicID(String strPicID) {
                this.strPicID = strPicID;
            }

            public String getCureetRadioPlayUrl() {
                return cureetRadioPlayUrl;
            }

            public void setCureetRadioPlayUrl(String cureetRadioPlayUrl) {
                this.cureetRadioPlayUrl = cureetRadioPlayUrl;
            }
        }

        /**
         * Declared after the nested class but used by the parcel methods above. It starts null on
         * a fresh ArgsBean, so getVLists returns null until the list is set or read from a parcel.
         */
        private List<VListsBean> vLists;

        public List<VListsBean> getVLists() {
            return vLists;
        }

        /**
         * Keeps the passed list itself, so later changes to that list show in getVLists and in the
         * next writeToParcel.
         */
        public void setVLists(List<VListsBean> vLists) {
            this.vLists = vLists;
        }

    }
}
