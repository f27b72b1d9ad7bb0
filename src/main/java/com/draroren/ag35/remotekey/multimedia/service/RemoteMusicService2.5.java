package com.draroren.ag35.remotekey.multimedia.service;

import lib.remote.base.core.bridge.callback.JsonCallback;
import lib.remote.base.core.data.CommandSender;
import lib.remote.base.core.data.radio.RadioClient;
import lib.remote.base.core.data.util.TrackUtils;
import lib.remote.base.core.media.player.PlayerHolder;
import lib.remote.base.core.net.ApiRequest;
import android.app.Service;
import com.google.gson.JsonArray;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {
    public CommandSender commandSender;
    public HashMap<String, List<CommAlbumBean>> lastAlbumList = new HashMap<>();
    public HashMap<String, CommTrackBean> lastTrackBean = new HashMap<>();
    public boolean isAlbumData = false;
    public boolean isLogin = false;
    public boolean isFavorite = false;

    public RecvQPlayMusicList buildPlayMusicList(boolean bQueue, String[] getMenuItemIDArray, int getItemCount) {
        RecvQPlayMusicList zRecvQPlayMusicList = new RecvQPlayMusicList();
        if (getMenuItemIDArray.length==3) {
            if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(2);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(1);
                zRecvQPlayMusicList.setSource(0);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(3);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(7);
                zRecvQPlayMusicList.setSource(1);
            }
            zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
            zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
            RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
            String getMenuType = getMenuItemIDArray[1];
            if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if(getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))){
                    zArgsBean.setnType(3);
                }else{
                    zArgsBean.setnType(2);
                }
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(1);
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(4);
            } else if (getMenuType.equals(StringDecoder.decode(new byte[]{}, ""))) {
                zArgsBean.setnType(5);
            }
            zArgsBean.setNPageIndex(getItemCount);
            zArgsBean.setStrParentID(getMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + getMenuItemIDArray[1]
                    + StringDecoder.decode(new byte[]{}, "") + getMenuItemIDArray[2]);
            zRecvQPlayMusicList.setArgs(zArgsBean);
        }else{
            if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(1);
                zRecvQPlayMusicList.setSource(4);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(4);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(7);
                zRecvQPlayMusicList.setSource(1);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            } else if (getMenuItemIDArray[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                zRecvQPlayMusicList.setModecode(2);
                zRecvQPlayMusicList.setSource(3);
                zRecvQPlayMusicList.setSignalName(StringDecoder.decode(new byte[]{}, ""));
                zRecvQPlayMusicList.setType(bQueue ? 1 : 0);
                RecvQPlayMusicList.ArgsBean zArgsBean = new RecvQPlayMusicList.ArgsBean();
                zArgsBean.setnType(5);
                zArgsBean.setNPageIndex(getItemCount);
                zArgsBean.setStrParentID(getMenuItemIDArray[0]);
                zRecvQPlayMusicList.setArgs(zArgsBean);
            }
        }
        return zRecvQPlayMusicList;
    }


    public RecvQPlayMusicList fillTrackList(RecvQPlayMusicList zRecvQPlayMusicList, List<CommTrackBean> arrayList) {
        List<RecvQPlayMusicList.ArgsBean.VListsBean> mList = new ArrayList<>();
        for (int n = 0; n < arrayList.size(); n++) {
            RecvQPlayMusicList.ArgsBean.VListsBean mVListItem = new RecvQPlayMusicList.ArgsBean.VListsBean();
            mVListItem.setStrAlbum(arrayList.get(n).getAlbumTitle());
            if (arrayList.get(n).getAlbumCoverUrlSmall()==null||arrayList.get(n).getAlbumCoverUrlSmall().length()==0){
                mVListItem.setStrPicID(arrayList.get(n).getTrackCoverUrlSmall());
            }else{
                mVListItem.setStrPicID(arrayList.get(n).getAlbumCoverUrlSmall());
            }
            mVListItem.setStrName(arrayList.get(n).getTrackTitle());
            mVListItem.setStrArtist(arrayList.get(n).getAnnouncerName());
            mVListItem.setNDuration(arrayList.get(n).getDuration());
            String[] zMenuItemIDArray = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
            if (zRecvQPlayMusicList.getArgs().getnType() == 3) {
                mVListItem.setStrID(zMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + arrayList.get(n).getId());
                mVListItem.setCureetRadioPlayUrl(arrayList.get(n).getTackWebUrl());
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 1) {
                if (arrayList.get(n).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mVListItem.setStrID(arrayList.get(n).getId());
                } else {
                    mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                }
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 4) {
                mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                mVListItem.setStrAlbum(arrayList.get(n).getStartTime() + StringDecoder.decode(new byte[]{}, "")+ arrayList.get(n).getEndTime());
                mVListItem.setStrName(arrayList.get(n).getTrackTitle());
            } else if (zRecvQPlayMusicList.getArgs().getnType() == 5) {
                if (arrayList.get(n).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    mVListItem.setStrID(arrayList.get(n).getId());
                } else {
                    mVListItem.setStrID(arrayList.get(n).getTackWebUrl());
                }
            }
            mList.add(mVListItem);
        }
        zRecvQPlayMusicList.getArgs().setVLists(mList);
        zRecvQPlayMusicList.getArgs().setNCount(mList.size());
        return zRecvQPlayMusicList;
    }


    public RecvQPlayMusicList fillAlbumList(RecvQPlayMusicList zRecvQPlayMusicList, List<CommAlbumBean> arrayList) {
        List<RecvQPlayMusicList.ArgsBean.VListsBean> mList = new ArrayList<>();
        for (int n = 0; n < arrayList.size(); n++) {
            RecvQPlayMusicList.ArgsBean.VListsBean mVListItem = new RecvQPlayMusicList.ArgsBean.VListsBean();
            mVListItem.setStrAlbum(arrayList.get(n).getAlbuTmitle());
            mVListItem.setStrPicID(arrayList.get(n).getCoverUrlSmall());
            mVListItem.setStrName(arrayList.get(n).getAlbuTmitle());
            mVListItem.setStrArtist("");
            mVListItem.setNDuration(-1);
            String[] zMenuItemIDArray = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""));
            if (zRecvQPlayMusicList.getArgs().getnType() == 2) {
                mVListItem.setStrID(zMenuItemIDArray[0] + StringDecoder.decode(new byte[]{}, "") + arrayList.get(n).getId());
            }
            mList.add(mVListItem);
        }
        zRecvQPlayMusicList.getArgs().setVLists(mList);
        zRecvQPlayMusicList.getArgs().setNCount(mList.size());
        return zRecvQPlayMusicList;
    }


    public void loadPlayList(RecvQPlayMusicList zRecvQPlayMusicList, int n, int getIndex, JsonCallback callback) {
        String getMode = zRecvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[0];
        String[] getTypeArray = TrackUtils.splitSourceId(zRecvQPlayMusicList.getArgs().getStrParentID()
                .split(StringDecoder.decode(new byte[]{}, ""))[2]);
        String getSource = getTypeArray[0];
        String getType = getTypeArray[1];
        StringDecoder.decode(new byte[]{}, "");
        String getTypeLog = StringDecoder.decode(new byte[]{}, "") + getType;
        if (n>0){
            n=n-1;
        }else{
            n=0;
        }
        RadioClient.getInstance(getApplicationContext())
                .albumApi
                .requestAlbums(getSource,
                        Integer.parseInt(getType),
                        StringDecoder.decode(new byte[]{}, ""),
                        n,
                        new ApiRequest.Callback() {
                            @Override
                            public void onResult(HashMap<String, Object> data) {
                                if ((data.get(StringDecoder.decode(new byte[]{}, "")) != null)) {
                                    if (data.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        if (data.get(StringDecoder.decode(new byte[]{}, "")) != null) {
                                            if (data.get(StringDecoder.decode(new byte[]{}, "")).toString().length() >= 3) {
                                                JsonArray mTracks = (JsonArray) data.get(StringDecoder.decode(new byte[]{}, ""));
                                                StringDecoder.decode(new byte[]{}, "");
                                                String mTrackCount = StringDecoder.decode(new byte[]{}, "") + mTracks.size();
                                                List<CommAlbumBean> mList = new ArrayList<CommAlbumBean>();
                                                mList = TrackUtils.parseAlbums(PlayerHolder.getInstance(getApplicationContext())
                                                        .getCurrentSource(), mTracks);
                                                JSONObject dataObject = TrackUtils.toJson(fillAlbumList(zRecvQPlayMusicList, mList));
                                                if (dataObject != null) {
                                                    callback.onResult(dataObject);
                                                }
                                                lastAlbumList.put(zRecvQPlayMusicList.getArgs().getStrParentID(), mList);
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }

}
