package com.draroren.ag35.remotekey.multimedia.service;

import app.core.common.base.callback.remote.MusicCallback;
import app.core.common.base.data.account.AccountManager;
import app.core.common.base.util.CommandSender;
import app.remote.key.shared.multimedia.util.LogUtils;
import app.core.common.base.util.tools.TrackUtils;
import android.app.Service;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {
    public int pageSize;
    public CommandSender commandSender;
    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();
    public boolean isCreated = false;
    public boolean connected = false;
    public boolean ready = false;


    public void requestAlbumList(RecvQPlayMusicList recvQPlayMusicList, int currentPage, int pageSize, final MusicCallback callBack) {
        final String tapname = recvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[0];
        String strSlot = recvQPlayMusicList.getArgs().getStrParentID().split(StringDecoder.decode(new byte[]{}, ""))[2];
        Map<String, String> params = new HashMap<>();
        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {

            loadPlayList(recvQPlayMusicList, currentPage, pageSize, callBack);
            return;
        }
        params.put(StringDecoder.decode(new byte[]{}, ""), strSlot);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), currentPage + "");
        params.put(StringDecoder.decode(new byte[]{}, ""), pageSize + "");

        CommonRequest.getAlbumList(params, new IDataCallBack<AlbumList>() {

            @Override
            public void onSuccess(final AlbumList albumList) {
                List<CommAlbumBean> listAlbum = new ArrayList<>();
                if (albumList == null || albumList.getAlbums() == null || albumList.getAlbums().size() == 0) {
                    return;
                }
                String userID = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                for (Album album : albumList.getAlbums()) {
                    CommAlbumBean albumBean = new CommAlbumBean();
                    if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        albumBean.setType(StringDecoder.decode(new byte[]{}, ""));
                        albumBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                    } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        albumBean.setType(StringDecoder.decode(new byte[]{}, ""));
                        albumBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                    }
                    albumBean.setAlbumTitle(album.getAlbumTitle());
                    albumBean.setAlbumInfo(album.getAlbumIntro());
                    albumBean.setCoverUrlSmall(album.getCoverUrlMiddle());
                    albumBean.setIncludeTrackCount(album.getIncludeTrackCount() + "");
                    albumBean.setIfFinished(album.getIsFinished() + "");
                    albumBean.setCanDownload(album.isCanDownload() ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, ""));
                    albumBean.setIsPaid(album.isPaid() ? StringDecoder.decode(new byte[]{}, "")
                            : StringDecoder.decode(new byte[]{}, ""));
                    albumBean.setSpeakerIntro(album.getSpeakerIntro());
                    albumBean.setAlbumScore(album.getAlbumScore());
                    double db = album.getPlayCount() * 100L / 10000L / 100.0;
                    albumBean.setPlayCount(db + "");
                    albumBean.setId(album.getId() + "");
                    albumBean.setUserId(userID);
                    albumBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                    albumBean.setUserAndAlbumId(albumBean.getUserId() + StringDecoder.decode(new byte[]{}, "") + albumBean.getId());

                    listAlbum.add(albumBean);
                }
                JSONObject jsonObject = TrackUtils.toJson(fillAlbumList(recvQPlayMusicList, listAlbum));
                if(jsonObject!=null){
                    callBack.onResult(jsonObject);
                }
                albumCache.put(recvQPlayMusicList.getArgs().getStrParentID(), listAlbum);

            }

            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, "");
                String error = StringDecoder.decode(new byte[]{}, "") + code
                        + StringDecoder.decode(new byte[]{}, "") + message;
            }
        });
    }


    public void requestTrackList(RecvQPlayMusicList recvQPlayMusicList, int currentPage, int pageSize, final MusicCallback callBack) {
        this.pageSize = pageSize;
        String strID = recvQPlayMusicList.getArgs().getStrParentID();

        final String[] parents = strID.split(StringDecoder.decode(new byte[]{}, ""));
        String tapname = parents[0];
        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
            loadMusicList(recvQPlayMusicList, currentPage, pageSize,callBack);
            return;
        } else {

            String albumID = parents[2];
            LogUtils.d(StringDecoder.decode(new byte[]{}, ""), albumID);
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode(new byte[]{}, ""), albumID);
            params.put(StringDecoder.decode(new byte[]{}, ""),currentPage+"");
            params.put(StringDecoder.decode(new byte[]{}, ""),pageSize+"");
            CommonRequest.getTracks(params, new IDataCallBack<TrackList>() {
                @Override
                public void onSuccess(TrackList trackList) {
                    List<CommTrackBean> listTrack = new ArrayList<CommTrackBean>();
                    if (trackList == null || trackList.getTracks() == null || trackList.getTracks().size() == 0) {
                        return;
                    }
                    String userID = AccountManager.getInstance(RemoteMusicService2.this).getUserId();
                    for (Track track : trackList.getTracks()) {
                        CommTrackBean trackBean = new CommTrackBean();
                        trackBean.setUserId(userID);
                        trackBean.setId(track.getDataId()+"");
                        trackBean.setSource(StringDecoder.decode(new byte[]{}, ""));
                        trackBean.setUserandTrackId(trackBean.getUserId()+StringDecoder.decode(new byte[]{}, "")+trackBean.getId());
                        trackBean.setAlbumCoverUrlSmall(track.getAlbum().getCoverUrlMiddle());
                        trackBean.setAlbumId(track.getAlbum().getAlbumId()+"");
                        trackBean.setAlbumTitle(track.getAlbum().getAlbumTitle());
                        trackBean.setAnnouncerName(track.getAnnouncer().getNickname());
                        trackBean.setAvatarUrl(track.getAnnouncer().getAvatarUrl());
                        trackBean.setTrackTitle(track.getTrackTitle());
                        trackBean.setTrackCoverUrlSmall(track.getCoverUrlMiddle());
                        trackBean.setCanDownload(track.isCanDownload()?StringDecoder.decode(new byte[]{}, ""):StringDecoder.decode(new byte[]{}, ""));
                        if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                            trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                        } else if (tapname.equals(StringDecoder.decode(new byte[]{}, ""))) {
                            trackBean.setType(StringDecoder.decode(new byte[]{}, ""));
                            trackBean.setTapname(StringDecoder.decode(new byte[]{}, ""));
                        }
                        trackBean.setTackWebUrl(track.getDownloadUrl());
                        trackBean.setDuration(track.getDuration());
                        trackBean.setIsPlay(0);
                        trackBean.setAnnouncerID(track.getAnnouncer().getAnnouncerId()+"");
                        // only tracks with a download URL are listed
                        if(trackBean.getTackWebUrl()==null || trackBean.getTackWebUrl().length()<=0){

                        }else{
                            listTrack.add(trackBean);
                        }

                    }
                    JSONObject jsonObject = TrackUtils.toJson(fillTrackList(recvQPlayMusicList, listTrack));
                    if(jsonObject!=null){
                        callBack.onResult(jsonObject);
                    }
                    trackListCache.put(parents[0]+StringDecoder.decode(new byte[]{}, "")+parents[1]+StringDecoder.decode(new byte[]{}, ""),listTrack);


                }

                @Override
                public void onError(int code, String message) {
                    StringDecoder.decode(new byte[]{}, "");
                    String error = StringDecoder.decode(new byte[]{}, "") + code
                            + StringDecoder.decode(new byte[]{}, "") + message;
                }
            });
        }
    }

}
