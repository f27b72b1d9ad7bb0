package com.draroren.ag35.remotekey.multimedia.ui.musiclist.tap;

import android.os.Looper;

import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;

/** Turns a page of albums into the list's album beans off the main thread, then tells the page's handler. */
public class AlbumLoadThread extends Thread {
    public final MusicPlayListFragment fragment;
    public final AlbumList albumList;

    public AlbumLoadThread(MusicPlayListFragment fragment, AlbumList albumList) {
        this.fragment = fragment;
        this.albumList = albumList;
    }

    @Override
    public void run() {
        for (Album album : albumList.getAlbums()) {
            CommAlbumBean bean = new CommAlbumBean();
            bean.setId(String.valueOf(album.getId()));
            bean.setAlbumTitle(album.getAlbumTitle());
            bean.setAlbumInfo(album.getAlbumIntro());
            bean.setCoverUrlSmall(album.getCoverUrlMiddle());
            bean.setIncludeTrackCount(String.valueOf(album.getIncludeTrackCount()));
            bean.setIfFinished(String.valueOf(album.getIsFinished()));
            bean.setSpeakerIntro(album.getSpeakerIntro());
            bean.setAlbumScore(album.getAlbumScore());
            bean.setPlayCount(String.valueOf(album.getPlayCount()));
            bean.setType(MusicPlayListFragment.getType(fragment));
            fragment.albums.add(bean);
        }
        MusicPlayListFragment.RefreshHandler handler = MusicPlayListFragment.getRefreshHandler(fragment);
        if (handler == null) {
            handler = MusicPlayListFragment.setRefreshHandler(fragment, fragment.new RefreshHandler(Looper.getMainLooper()));
        }
        handler.sendEmptyMessage(1);
    }
}
