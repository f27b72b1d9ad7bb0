/*
 * Receives player callbacks as key/value maps, copies their contents into the static fields of
 * MusicPlayerContext and notifies listeners through its event sender. handlePlayState parses the
 * current track and its timing. handleTrackList rebuilds the ordered and shuffled playlists, and
 * updateProgress refreshes timing for tracks from one decoded source. PlaybackState.trackIds links
 * these methods: handlePlayState clears it when the source changes, which makes the next
 * handleTrackList rebuild the lists. While it is empty, a playing state also sends a command
 * through the controller. Delayed toasts and follow-up tasks are posted on the handler returned by
 * MusicPlayerContext.getHandler.
 */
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

    /**
     * Set once at construction; supplies the command sender, the playlist and playTrack for
     * messages that must issue commands or restart playback.
     */
    public final MusicPlayerContext controller;

    public PlayerMessageHandler(MusicPlayerContext controller) {
        this.controller = controller;
    }

    @Override
    public void handlePlayState(HashMap<String, Object> params) {
        // State code recorded when the message reports a non-playing state; the playing case
        // passes 9999 directly.
        Integer flag1 = 10000;
        // First branch: a decoded key must be present and match a decoded value, and a second key
        // must be present; every key and value here is decoded at call time.
        if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) && params.get(StringDecoder.decode(new byte[]{}, "")) != null) {
            String key = StringDecoder.decode(new byte[]{}, "");
            String name1 = params.get(StringDecoder.decode(new byte[]{}, "")).toString() + StringDecoder.decode(new byte[]{}, "") + MusicPlayerContext.source;

            // Track data is only taken over when a decoded field differs from a decoded value, or
            // when the current source already equals a decoded source; otherwise the method just
            // returns.
            if (!params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) || MusicPlayerContext.source.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // duration is assigned inside the argument list, so parseTrack receives the
                // freshly parsed length and the lines below use the same value.
                MusicPlayerContext.currentTrack = TrackUtils.parseTrack((JsonObject) params.get(StringDecoder.decode(new byte[]{}, "")), MusicPlayerContext.duration = Integer.parseInt(params.get(StringDecoder.decode(new byte[]{}, "")).toString()));
                MusicPlayerContext.elapsedTime = params.get(StringDecoder.decode(new byte[]{}, "")).toString();
                int elapsedTimeInt = Integer.parseInt(MusicPlayerContext.elapsedTime);
                // Seconds are scaled to milliseconds for formatDuration; for elapsed 30 and
                // duration 120, remaining is 90 s (90000 ms) and progress is 3000 / 120 = 25.
                MusicPlayerContext.elapsedTime = WindowUtils.formatDuration(elapsedTimeInt * 1000L);
                MusicPlayerContext.remainingTime = WindowUtils.formatDuration((MusicPlayerContext.duration - elapsedTimeInt) * 1000L);
                MusicPlayerContext.progress = (int) (((float) (elapsedTimeInt * 100)) / MusicPlayerContext.duration);
                // Clearing the stored ids before source is overwritten forces the next
                // handleTrackList call to rebuild both lists.
                if (!MusicPlayerContext.source.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    PlaybackState.trackIds = "";
                }
                MusicPlayerContext.type = MusicPlayerContext.currentTrack.getType();
                MusicPlayerContext.source = StringDecoder.decode(new byte[]{}, "");
                MusicPlayerContext.subtitle = "";
                if (params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    MusicPlayerContext.currentTrack.setIsPlay(1);
                    MusicPlayerContext.setPlayState(9999);
                    MusicPlayerContext.getEventSender().sendEvent(280);
                    MusicPlayerContext.getEventSender().sendEvent(10004);
                    // An empty id string means no track list has been stored yet, so the
                    // controller sends a command.
                    if (PlaybackState.trackIds.equals("")) {
                        controller.commandSender.sendCommand(StringDecoder.decode(new byte[]{}, ""));
                    }
                } else {
                    MusicPlayerContext.currentTrack.setIsPlay(0);
                    MusicPlayerContext.setPlayState(flag1);
                    MusicPlayerContext.getEventSender().sendEvent(259);
                }
                // Further commands depend on a decoded field and on the play state just set. The
                // else-if runs only when the first test fails, and it also needs fewer than two
                // characters of stored ids.
                if (params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.getPlayState() == 9999) {
                    controller.commandSender.sendCommand(StringDecoder.decode(new byte[]{}, ""));
                } else if (params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) && MusicPlayerContext.getPlayState() == 9999 && PlaybackState.trackIds.length() < 2) {
                    controller.commandSender.sendCommand(StringDecoder.decode(new byte[]{}, ""));
                }
            }
            return;
        } else if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
            MusicPlayerContext.getEventSender().sendEvent(259);
            Toast.makeText(MusicPlayerContext.getContext(), StringDecoder.decode(new byte[]{}, ""), 0).show();
            return;
        } else if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
            String value = StringDecoder.decode(new byte[]{}, "");
            String type = StringDecoder.decode(new byte[]{}, "");
            if (MusicPlayerContext.currentTrack != null && MusicPlayerContext.source.equals(StringDecoder.decode(new byte[]{}, "")) && controller.getPlaylist().size() > 0) {
                value = StringDecoder.decode(new byte[]{}, "");
                type = StringDecoder.decode(new byte[]{}, "");
                CommTrackBean track = MusicPlayerContext.currentTrack;
                controller.playTrack(controller.getPlaylist(), track, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), MusicPlayerContext.pendingAction, StringDecoder.decode(new byte[]{}, ""));
                return;
            }
            return;
        }
        // A message that matches none of the branches ends in a decoded toast.
        Toast.makeText(MusicPlayerContext.getContext(), StringDecoder.decode(new byte[]{}, ""), 0).show();
    }

    @Override
    public void handleCommand(HashMap<String, Object> params) {
        // Only a true flag updates the notification; a false flag leaves the method without
        // effect.
        if ((Boolean) params.get(StringDecoder.decode(new byte[]{}, ""))) {
            StringDecoder.decode(new byte[]{}, "");
            String title_key = StringDecoder.decode(new byte[]{}, "");
            String text_key = params.get(StringDecoder.decode(new byte[]{}, "")).toString();
            String imageUrl = params.get(StringDecoder.decode(new byte[]{}, "")).toString();
            String actionCode = params.get(StringDecoder.decode(new byte[]{}, "")).toString();
            // A second boolean in the map chooses which of two decoded strings becomes the last
            // argument.
            MusicPlayerContext.updateNotification(text_key, imageUrl, actionCode, params.get(StringDecoder.decode(new byte[]{}, "")).toString(), ((Boolean) params.get(StringDecoder.decode(new byte[]{}, ""))).booleanValue() ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
            return;
        }
    }

    // Maps the mode index (0, 1, 2) to the internal play-mode code.
    @Override
    public void setPlayMode(int mode) {
        // 0 maps to 2002, 1 to 2003 and 2 to 2001; any other index leaves playMode unchanged, yet
        // event 275 is still sent.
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
        // Progress is ignored unless a current track exists and its source matches a decoded
        // value, so reports for another source do not overwrite the shown timing.
        if (MusicPlayerContext.currentTrack == null || !MusicPlayerContext.currentTrack.getSource().equals(StringDecoder.decode(new byte[]{}, ""))) {
            return;
        }
        MusicPlayerContext.elapsedTime = WindowUtils.formatDuration(elapsedTime * 1000L);
        MusicPlayerContext.remainingTime = WindowUtils.formatDuration((duration - elapsedTime) * 1000L);
        // Same formula as in handlePlayState, but both values come in seconds from the caller, and
        // event 270 follows instead of a play-state event.
        MusicPlayerContext.progress = (int) (((float) (elapsedTime * 100)) / duration);
        MusicPlayerContext.subtitle = "";
        MusicPlayerContext.getEventSender().sendEvent(270);
    }

    @Override
    public void handleTrackList(HashMap<String, Object> params) {
        int position;
        String trackIds = StringDecoder.decode(new byte[]{}, "");
        String str1 = StringDecoder.decode(new byte[]{}, "") + params.get(StringDecoder.decode(new byte[]{}, "")).toString();

        // Needs a decoded status. A list value longer than two characters is parsed; shorter text,
        // such as "[]" with length 2, leads to the delayed retry check instead.
        if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && params.get(StringDecoder.decode(new byte[]{}, "")).toString().length() > 2) {
                List<CommTrackBean> playlist;
                String str5 = StringDecoder.decode(new byte[]{}, "");
                String str6 = StringDecoder.decode(new byte[]{}, "");
                String trackListString = params.get(StringDecoder.decode(new byte[]{}, "")).toString();
                JsonParser parser = new JsonParser();
                playlist = TrackUtils.parseTracks(parser.parse(trackListString).getAsJsonArray());
                String newIds = "";
                // newIds joins TrackUtils.idKey of each track in order, so the same tracks in
                // another order give a different string and force a rebuild.
                for (position = 0; position < playlist.size(); position++) {
                    newIds = newIds + TrackUtils.idKey(playlist.get(position).getId());
                }
                // Only rebuild the lists when the set of track ids has changed.
                if (!PlaybackState.trackIds.equals(newIds) || PlaybackState.trackIds.length() < 2) {
                    // Brings the stored type and source in line with the current track before the
                    // lists are replaced.
                    if (!MusicPlayerContext.currentTrack.getType().equals(MusicPlayerContext.type) || !MusicPlayerContext.currentTrack.getSource().equals(MusicPlayerContext.source)) {
                        MusicPlayerContext.type = MusicPlayerContext.currentTrack.getType();
                        MusicPlayerContext.source = MusicPlayerContext.currentTrack.getSource();
                    }
                    MusicPlayerContext.pendingAction = StringDecoder.decode(new byte[]{}, "");
                    // Both lists are refilled from the same parse; only shuffledList is shuffled,
                    // while originalList keeps the received order.
                    MusicPlayerContext.originalList.clear();
                    MusicPlayerContext.shuffledList.clear();
                    MusicPlayerContext.originalList.addAll(playlist);
                    MusicPlayerContext.shuffledList.addAll(playlist);
                    Collections.shuffle(MusicPlayerContext.shuffledList);
                    String str11 = StringDecoder.decode(new byte[]{}, "");
                    String str12 = StringDecoder.decode(new byte[]{}, "");
                    MusicPlayerContext.getEventSender().sendEvent(10003);
                    // Storing newIds last means an identical list is skipped until handlePlayState
                    // clears the ids.
                    PlaybackState.trackIds = newIds;
                }
            } else {
                StringDecoder.decode(new byte[]{}, "");
                String str4 = StringDecoder.decode(new byte[]{}, "") + ((Boolean) params.get(StringDecoder.decode(new byte[]{}, ""))).booleanValue();
                if ((Boolean) params.get(StringDecoder.decode(new byte[]{}, ""))) {
                    // A true flag schedules MissingTrackListTask 500 ms later on the context
                    // handler.
                    MusicPlayerContext.getHandler(controller).postDelayed(new MissingTrackListTask(this), 500);
                }
            }
        } else if (params.get(StringDecoder.decode(new byte[]{}, "")) != null && !params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, "")) && !params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
            String toast = StringDecoder.decode(new byte[]{}, "");
            if (params.get(StringDecoder.decode(new byte[]{}, "")).toString().equals(StringDecoder.decode(new byte[]{}, ""))) {
                toast = StringDecoder.decode(new byte[]{}, "");
                if ((Boolean) params.get(StringDecoder.decode(new byte[]{}, ""))) {
                    MusicPlayerContext.getHandler(controller).postDelayed(new TrackListErrorTask(this), 500);
                }
            }
            // The toast is posted 20 ms later and reads its value from params only when it runs.
            MusicPlayerContext.getHandler(controller).postDelayed(new ToastRunnable(this, toast, params), 20);
        }
    }
}
