package com.draroren.ag35.remotekey.multimedia.service;

import app.player.callback.MusicPlayerContext;
import com.dravavio.comm.util.LogUtil;
import sdk.remote.common.base.support.utils.TrackUtils;
import app.collect.task.PlaybackState;
import sdk.remote.common.base.callback.result.ResultCallback;
import android.app.Service;
import android.widget.Toast;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.multimedia.bean.RecvQPlayMusicList;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusicControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

  //音乐播放控制
  public MusicPlayerContext musicPlayer;

  public ControlListener dataClient;

  //曲目列表缓存（键由父级 ID 的各段拼接而成）
  public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();

  public boolean albumListReady = false;

  public boolean isAlbumCacheReady = false;

  public boolean ready = false;

  public boolean autoRefresh = true;


  public void loadPlayList(RecvQPlayMusicList playMusicList, ResultCallback callBack) {
    // 发起获取播放列表
    MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestList(
        StringDecoder.OooOOoo0oo(new byte[]{}, ""), 101, StringDecoder.OooOOoo0oo(new byte[]{}, ""), 0,
        new PlaybackState.Callback() {
      @Override
      public void onResponse(HashMap<String, Object> msg) {
        if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
            && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString()
            .equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
          if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
              && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().length() >= 1) {
            String data = msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
            if (!PlaybackState.EMPTY_DATA.equals(data)) {
              JsonArray array = new JsonParser().parse(data).getAsJsonArray();
              //获取当前列表后可点击的播放列表 加入缓存
              List<CommTrackBean> list = new ArrayList<CommTrackBean>();
              list = TrackUtils.parseTracks(array);
              RecvQPlayMusicList qPlayStatusList = fillTrackList(playMusicList, list);
              JSONObject sendObj = TrackUtils.toPlayListJson(qPlayStatusList);
              if (sendObj != null) {
                if (callBack != null) callBack.onResult(sendObj);
              }
              String[] key = playMusicList.getArgs().getStrParentID()
                  .split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
              if (key.length == 3) {
                trackListCache.put(key[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                    + key[1] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + key[2], list);
              } else {
                trackListCache.put(key[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), list);
              }
            }
          }

        }
      }
    });
  }

  public void updateTrackSelection(String trackId, String parentId) {
    String[] kstr = parentId.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
    // 发起获取播放列表
    MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestList(
        StringDecoder.OooOOoo0oo(new byte[]{}, ""), 101, StringDecoder.OooOOoo0oo(new byte[]{}, ""), 0,
        new PlaybackState.Callback() {
      @Override
      public void onResponse(HashMap<String, Object> msg) {
        if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
            && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString()
            .equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
          if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
              && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().length() >= 1) {
            String data = msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
            if (!PlaybackState.EMPTY_DATA.equals(data)) {
              JsonArray array = new JsonParser().parse(data).getAsJsonArray();
              //获取当前列表后可点击的播放列表 加入缓存
              List<CommTrackBean> list = new ArrayList<CommTrackBean>();
              list = TrackUtils.parseTracks(array);
              if (kstr.length == 3) {
                trackListCache.put(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                    + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, "") + kstr[2], list);
              } else {
                trackListCache.put(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), list);
              }

              List<CommTrackBean> trackList = trackListCache.get(parentId);
              int hasData = -1;
              if (trackList != null && trackList.size() > 0) {
                for (int j = 0; j < trackList.size(); j++) {
                  if (kstr.length >= 2 && kstr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                      && kstr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    if (trackId.equals(trackList.get(j).getId())) {
                      hasData = j;
                    }
                  } else if (kstr.length >= 2 && kstr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    kstr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                  }
                }
                if (hasData >= 0) {
                  if (kstr.length >= 2 && kstr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                      && kstr[1].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    musicPlayer.playFromList(trackList, trackList.get(hasData),
                        StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""), parentId);
                  }
                } else {
                  String debug = StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackId
                      + StringDecoder.OooOOoo0oo(new byte[]{}, "") + parentId
                      + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                  LogUtil.i(StringDecoder.OooOOoo0oo(new byte[]{}, ""), debug);
                  Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                      .show();
                }
              }

            }
          }

        } else {
          JSONObject sendObj = TrackUtils.buildStateJson(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
              Integer.parseInt(msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString()));
          Router.getService(RouterMusicControl.class)
              .syncData(sendObj);
        }
      }
    });


  }

  public void playTrack(String trackId, String parentId) {
    if (trackId == null || trackId.length() == 0) return;
    String[] kstr = parentId.split(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
    if (kstr.length >= 3 && kstr[0].equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
      String id = kstr[2];
      LogUtil.i(StringDecoder.OooOOoo0oo(new byte[]{}, ""), id);
      if (id.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
        List<CommTrackBean> trackList = trackListCache.get(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
            + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
        if (trackList != null && trackList.size() > 0) {
          List<CommTrackBean> trackQueueList = trackListCache.get(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
              + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
          int hasData = -1;
          if (trackQueueList != null && trackQueueList.size() > 0) {
            //寻找该播放在列表中的索引位置
            for (int j = 0; j < trackQueueList.size(); j++) {
              if (trackId.equals(trackQueueList.get(j).getId())) {
                hasData = j;
              }
            }
            if (hasData >= 0) {
              trackListCache.put(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                  + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), trackList);
              musicPlayer.playWithSource(trackQueueList, trackQueueList.get(hasData), trackList.get(0)
                  .getType(), trackList.get(0)
                  .getSource(), kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                  + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            } else {
              String debug = StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackId
                  + StringDecoder.OooOOoo0oo(new byte[]{}, "") + parentId
                  + StringDecoder.OooOOoo0oo(new byte[]{}, "");
              LogUtil.i(StringDecoder.OooOOoo0oo(new byte[]{}, ""), debug);
              Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                  .show();
            }
          }
        }
      } else {
        String[] key = TrackUtils.splitAddress(id);
        String ip = key[0];
        String port = key.length >= 2 ? key[1] : StringDecoder.OooOOoo0oo(new byte[]{}, "");
        int portNum;
        try {
          portNum = Integer.parseInt(port);
        } catch (NumberFormatException e) {
          return;
        }
        // 发起获取子列表
        MusicPlayerContext.getInstance(getApplicationContext()).requestClient.requestByAddress(ip,
            portNum, StringDecoder.OooOOoo0oo(new byte[]{}, ""), 0, new PlaybackState.Callback() {
          @Override
          public void onResponse(HashMap<String, Object> msg) {
            if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
                && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString()
                .equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
              if (msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null
                  && msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().length() >= 1) {
                String data = msg.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
                StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String logDebug = StringDecoder.OooOOoo0oo(new byte[]{}, "") + data;
                if (!PlaybackState.EMPTY_DATA.equals(data)) {
                  JsonArray array = new JsonParser().parse(data).getAsJsonArray();
                  //获取当前列表后可点击的播放列表 加入缓存
                  List<CommTrackBean> list = new ArrayList<CommTrackBean>();
                  list = TrackUtils.parseTracks(array);
                  trackListCache.put(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                      + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), list);
                  List<CommTrackBean> trackQueueList = trackListCache.get(kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                      + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                  int hasData = -1;
                  if (trackQueueList != null && trackQueueList.size() > 0) {
                    //寻找该播放在列表中的索引位置
                    for (int j = 0; j < trackQueueList.size(); j++) {
                      if (trackId.equals(trackQueueList.get(j).getId())) {
                        hasData = j;
                      }
                    }
                    if (hasData >= 0) {
                      musicPlayer.playWithSource(trackQueueList, trackQueueList.get(hasData), trackQueueList.get(0)
                          .getType(), trackQueueList.get(0)
                          .getSource(), kstr[0] + StringDecoder.OooOOoo0oo(new byte[]{}, "")
                          + kstr[1] + StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                    } else {
                      String debug = StringDecoder.OooOOoo0oo(new byte[]{}, "") + trackId
                          + StringDecoder.OooOOoo0oo(new byte[]{}, "") + parentId
                          + StringDecoder.OooOOoo0oo(new byte[]{}, "");
                      LogUtil.i(StringDecoder.OooOOoo0oo(new byte[]{}, ""), debug);
                      Toast.makeText(RemoteMusicService2.this, debug, Toast.LENGTH_LONG)
                          .show();
                    }
                  }
                }

              }
            }
          }
        });
      }
    }
  }
}
