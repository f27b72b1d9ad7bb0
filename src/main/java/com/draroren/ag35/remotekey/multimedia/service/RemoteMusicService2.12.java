package com.draroren.ag35.remotekey.multimedia.service;

import app.remote.music.core.callback.items.ItemsCallback;
import app.player.callback.MusicPlayerContext;
import app.remote.music.core.player.engine.RemoteOperation;
import com.dravavio.comm.util.LogUtil;
import app.remote.music.core.player.util.PreferenceUtils;
import app.remote.music.core.player.util.TrackUtils;
import link.sdk.client.ClientConnection;
import android.app.Service;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.multimedia.bean.CommAlbumBean;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.draroren.ag35.remotekey.router.interfaces.RouterMusic;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public class RemoteMusicService2 extends Service implements RouterMusic {

    public ClientConnection clientConnection;

    public MusicPlayerContext musicPlayer;

    public HashMap<String, List<CommTrackBean>> trackListCache = new HashMap<>();
    // 缓存专辑列表
    public HashMap<String, List<CommAlbumBean>> albumCache = new HashMap<>();
    public boolean isAlbumCacheReady = false;

    /**
     * 播放歌曲
     *
     * @param webUrl 歌曲链接
     */
    public void playTrack(String webUrl) {
        parseAndSync(webUrl, true);
    }

    public void playFromList(String trackWebUrl, String catalogRouterPath) {
        StringDecoder.decode(new byte[]{}, "");
        String param = StringDecoder.decode(new byte[]{}, "") + trackWebUrl
                + StringDecoder.decode(new byte[]{}, "") + catalogRouterPath;

        String[] split = catalogRouterPath.split(StringDecoder.decode(new byte[]{}, ""));
        if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                || split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
            isAlbumCacheReady = true;
        }

        if (split.length == 3) {
            if (!split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                    && !split[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                List<CommTrackBean> trackList = null;
                if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    StringDecoder.decode(new byte[]{}, "");
                    param += trackListCache.get(StringDecoder.decode(new byte[]{}, "")).size()
                            + StringDecoder.decode(new byte[]{}, "");
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                        && trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                        + StringDecoder.decode(new byte[]{}, "")) != null) {
                    trackList = trackListCache.get(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                            + StringDecoder.decode(new byte[]{}, ""));
                }

                int index = -1;
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        LogUtil.log(StringDecoder.decode(new byte[]{}, ""), new Gson().toJson(trackList.get(i)));
                        if (!trackList.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                                break;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        }
                    }
                    if (index >= 0) {
                        if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                        + StringDecoder.decode(new byte[]{}, ""), trackList);
                            }
                            musicPlayer.playList(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        } else {
                            trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                    + StringDecoder.decode(new byte[]{}, ""), trackList);
                            musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                    StringDecoder.decode(new byte[]{}, "")
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        }
                    }
                }
                if (index == -1) {
                    if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        playScheduleTrack(trackWebUrl, catalogRouterPath);
                    } else {
                        fetchTracks(trackWebUrl, catalogRouterPath);
                    }
                }
            } else {
                List<CommTrackBean> trackList = trackListCache.get(catalogRouterPath);
                int index = -1;
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            String[] webUrls = trackWebUrl.split(StringDecoder.decode(new byte[]{}, ""));
                            if (webUrls[webUrls.length - 1].equals(trackList.get(i).getId())) {
                                index = i;
                                break;
                            }
                        } else if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                            }
                        }
                    }
                    if (index >= 0) {
                        if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            musicPlayer.playList(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        } else {
                            if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                                trackListCache.put(split[0] + StringDecoder.decode(new byte[]{}, "") + split[1]
                                        + StringDecoder.decode(new byte[]{}, ""), trackList);
                            }

                            musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                    TrackUtils.getListName(split[0], split[1]),
                                    TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                    StringDecoder.decode(new byte[]{}, "")
                            );
                            StringDecoder.decode(new byte[]{}, "");
                            param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                    + trackList.size();
                        }
                    }
                }
                if (index == -1) {
                    if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String radioJson = PreferenceUtils.get(RemoteMusicService2.this,
                                StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")).toString();
                        if (split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                                || split[2].equals(StringDecoder.decode(new byte[]{}, ""))
                                || split[2].equals(StringDecoder.decode(new byte[]{}, ""))) {
                            playRadioTrack(radioJson, trackWebUrl, catalogRouterPath);
                        } else {
                            loadTracks(trackWebUrl, catalogRouterPath);
                        }
                    } else {
                        loadTracks(trackWebUrl, catalogRouterPath);
                    }
                }
            }
        } else {
            int index = -1;
            if (split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))
                    || split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                // 正在播放时只处理当前播放，不切换列表
                if (MusicPlayerContext.isPlaying) {
                    CommTrackBean currentTrack = MusicPlayerContext.currentTrack;
                    if (currentTrack != null
                            && currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        musicPlayer.sendCommand(StringDecoder.decode(new byte[]{}, ""));
                    }
                    MusicPlayerContext.stopPlay();
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    return;
                }
                List<CommTrackBean> trackList = trackListCache.get(catalogRouterPath);
                if (trackList != null && trackList.size() > 0) {
                    for (int i = 0; i < trackList.size(); i++) {
                        if (!trackList.get(i).getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            if (trackWebUrl.equals(trackList.get(i).getTackWebUrl())) {
                                index = i;
                                break;
                            }
                        } else {
                            if (trackWebUrl.equals(trackList.get(i).getId())) {
                                index = i;
                            }
                        }
                    }
                }
                if (index >= 0) {
                    if (!split[0].equals(StringDecoder.decode(new byte[]{}, ""))) {
                        musicPlayer.playList(trackList, trackList.get(index),
                                TrackUtils.getListName(split[0], null),
                                TrackUtils.getSourceType(split[0]), catalogRouterPath
                        );
                        StringDecoder.decode(new byte[]{}, "");
                        param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                + trackList.size();
                    } else {
                        musicPlayer.playListAndLoadNext(trackList, trackList.get(index),
                                TrackUtils.getListName(split[0], split[1]),
                                TrackUtils.getSourceType(split[0]), catalogRouterPath,
                                StringDecoder.decode(new byte[]{}, "")
                        );
                        StringDecoder.decode(new byte[]{}, "");
                        param += trackList.get(0).getSource() + StringDecoder.decode(new byte[]{}, "")
                                + trackList.size();
                    }
                }
            }
        }
    }

    /**
     * @param action     操作行为
     * @param jsonString 需要的数据
     */
    public void sendRemoteCommand(String action, String jsonString) {
        RemoteOperation operation = new RemoteOperation(getBaseContext());
        operation.execute(action, jsonString, new RemoteOperation.ResultListener() {
            @Override
            public void onResult(int status, String cmd) {
                switch (status) {
                    case 0:
                        break;
                    case -1:
                        break;
                    default:
                        break;

                }
            }
        }, false);
    }

    /**
     * 获取列表歌曲
     */
    @Override
    public void getItemsMusic(String webUrl, int targetIndex, int count, ItemsCallback itemCallback) {
        String jsonObjectString = dispatchCommand(webUrl);
        if (jsonObjectString.equals("")) {
            String[] split = webUrl.split(StringDecoder.decode(new byte[]{}, ""));
            if (split.length == 3) {
                dispatchPlayList(split, targetIndex, count, itemCallback);
            }
        } else {
            try {
                itemCallback.onItemsLoaded(new JSONObject(jsonObjectString));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
