package app.player.callback;

import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.collect.task.PlayerCallback;
import app.collect.task.PlaybackState;
import app.player.util.TrackUtils;
import app.util2.WindowUtils;
import selbevia.obfuscator.StringDecoder;

public class PlayerMessageHandler implements PlayerCallback {

    public final MusicPlayerContext controller;

    public PlayerMessageHandler(MusicPlayerContext controller) {
        this.controller = controller;
    }

    @Override
    public void handlePlayState(HashMap<String, Object> params) {
        Integer flag1 = 10000;
        if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null) {
            String key = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            String name1 = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString() + StringDecoder.OooOOoo0oo(new byte[]{}, "") + MusicPlayerContext.source;

            if (!params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) || MusicPlayerContext.source.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                MusicPlayerContext.currentTrack = TrackUtils.parseTrack((JsonObject) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")), MusicPlayerContext.duration = Integer.parseInt(params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString()));
                MusicPlayerContext.elapsedTime = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
                int elapsedTimeInt = Integer.parseInt(MusicPlayerContext.elapsedTime);
                MusicPlayerContext.elapsedTime = WindowUtils.formatDuration(elapsedTimeInt * 1000L);
                MusicPlayerContext.remainingTime = WindowUtils.formatDuration((MusicPlayerContext.duration - elapsedTimeInt) * 1000L);
                MusicPlayerContext.progress = (int) (((float) (elapsedTimeInt * 100)) / MusicPlayerContext.duration);
                if (!MusicPlayerContext.source.equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    PlaybackState.trackIds = "";
                }
                MusicPlayerContext.type = MusicPlayerContext.currentTrack.getType();
                MusicPlayerContext.source = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                MusicPlayerContext.subtitle = "";
                if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    MusicPlayerContext.currentTrack.setIsPlay(1);
                    MusicPlayerContext.setPlayState(9999);
                    MusicPlayerContext.getEventSender().sendEvent(280);
                    MusicPlayerContext.getEventSender().sendEvent(10004);
                    if (PlaybackState.trackIds.equals("")) {
                        controller.commandSender.sendCommand(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                    }
                } else {
                    MusicPlayerContext.currentTrack.setIsPlay(0);
                    MusicPlayerContext.setPlayState(flag1);
                    MusicPlayerContext.getEventSender().sendEvent(259);
                }
                if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && MusicPlayerContext.getPlayState() == 9999) {
                    controller.commandSender.sendCommand(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                } else if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && MusicPlayerContext.getPlayState() == 9999 && PlaybackState.trackIds.length() < 2) {
                    controller.commandSender.sendCommand(StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                }
            }
            return;
        } else if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            MusicPlayerContext.getEventSender().sendEvent(259);
            Toast.makeText(MusicPlayerContext.getContext(), StringDecoder.OooOOoo0oo(new byte[]{}, ""), 0).show();
            return;
        } else if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            String value = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            String type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            if (MusicPlayerContext.currentTrack != null && MusicPlayerContext.source.equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && controller.getPlaylist().size() > 0) {
                value = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                type = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                CommTrackBean track = MusicPlayerContext.currentTrack;
                controller.playTrack(controller.getPlaylist(), track, StringDecoder.OooOOoo0oo(new byte[]{}, ""), StringDecoder.OooOOoo0oo(new byte[]{}, ""), MusicPlayerContext.pendingAction, StringDecoder.OooOOoo0oo(new byte[]{}, ""));
                return;
            }
            return;
        }
        Toast.makeText(MusicPlayerContext.getContext(), StringDecoder.OooOOoo0oo(new byte[]{}, ""), 0).show();
    }

    @Override
    public void handleCommand(HashMap<String, Object> params) {
        if ((Boolean) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            StringDecoder.OooOOoo0oo(new byte[]{}, "");
            String title_key = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            String text_key = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
            String imageUrl = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
            String actionCode = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
            MusicPlayerContext.updateNotification(text_key, imageUrl, actionCode, params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString(), ((Boolean) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))).booleanValue() ? StringDecoder.OooOOoo0oo(new byte[]{}, "") : StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            return;
        }
    }

    // Maps the mode index (0, 1, 2) to the internal play-mode code.
    @Override
    public void setPlayMode(int mode) {
        if (mode != 0) {
            if (mode != 1) {
                if (mode == 2) {
                    MusicPlayerContext.playMode = 2001;
                }
            } else {
                MusicPlayerContext.playMode = 2003;
            }
        } else {
            MusicPlayerContext.playMode = 2002;
        }
        MusicPlayerContext.getEventSender().sendEvent(275);
    }

    @Override
    public void updateProgress(int elapsedTime, int duration) {
        if (MusicPlayerContext.currentTrack == null || !MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            return;
        }
        MusicPlayerContext.elapsedTime = WindowUtils.formatDuration(elapsedTime * 1000L);
        MusicPlayerContext.remainingTime = WindowUtils.formatDuration((duration - elapsedTime) * 1000L);
        MusicPlayerContext.progress = (int) (((float) (elapsedTime * 100)) / duration);
        MusicPlayerContext.subtitle = "";
        MusicPlayerContext.getEventSender().sendEvent(270);
    }

    @Override
    public void handleTrackList(HashMap<String, Object> params) {
        int position;
        String trackIds = StringDecoder.OooOOoo0oo(new byte[]{}, "");
        String str1 = StringDecoder.OooOOoo0oo(new byte[]{}, "") + params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();

        if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().length() > 2) {
                List<CommTrackBean> playlist;
                String str5 = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String str6 = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String trackListString = params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString();
                JsonParser parser = new JsonParser();
                playlist = TrackUtils.parseTracks(parser.parse(trackListString).getAsJsonArray());
                String newIds = "";
                for (position = 0; position < playlist.size(); position++) {
                    newIds = newIds + TrackUtils.idKey(playlist.get(position).getId());
                }
                // Only rebuild the lists when the set of track ids has changed.
                if (!PlaybackState.trackIds.equals(newIds) || PlaybackState.trackIds.length() < 2) {
                    if (!MusicPlayerContext.currentTrack.getType().equals(MusicPlayerContext.type) || !MusicPlayerContext.currentTrack.getSource().equals(MusicPlayerContext.source)) {
                        MusicPlayerContext.type = MusicPlayerContext.currentTrack.getType();
                        MusicPlayerContext.source = MusicPlayerContext.currentTrack.getSource();
                    }
                    MusicPlayerContext.pendingAction = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    MusicPlayerContext.originalList.clear();
                    MusicPlayerContext.shuffledList.clear();
                    MusicPlayerContext.originalList.addAll(playlist);
                    MusicPlayerContext.shuffledList.addAll(playlist);
                    Collections.shuffle(MusicPlayerContext.shuffledList);
                    String str11 = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    String str12 = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                    MusicPlayerContext.getEventSender().sendEvent(10003);
                    PlaybackState.trackIds = newIds;
                }
            } else {
                StringDecoder.OooOOoo0oo(new byte[]{}, "");
                String str4 = StringDecoder.OooOOoo0oo(new byte[]{}, "") + ((Boolean) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))).booleanValue();
                if ((Boolean) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    MusicPlayerContext.getHandler(controller).postDelayed(new MissingTrackListTask(this), 500);
                }
            }
        } else if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")) != null && !params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, "")) && !params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
            String toast = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            if (params.get(StringDecoder.OooOOoo0oo(new byte[]{}, "")).toString().equals(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                toast = StringDecoder.OooOOoo0oo(new byte[]{}, "");
                if ((Boolean) params.get(StringDecoder.OooOOoo0oo(new byte[]{}, ""))) {
                    MusicPlayerContext.getHandler(controller).postDelayed(new TrackListErrorTask(this), 500);
                }
            }
            MusicPlayerContext.getHandler(controller).postDelayed(new ToastRunnable(this, toast, params), 20);
        }
    }
}
