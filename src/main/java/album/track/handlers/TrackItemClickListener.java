/*
 * Handles a tap on a track row. It gives the fragment's whole track list to the shared
 * PlayerRepository as the playlist, plays the tapped track, reports the play, marks the fragment
 * released and opens PlayMediaActivity. It then fills a string map with session details and album
 * details and enqueues a history request. The album's category name chooses between
 * getMusicHistory and getRadioHistory; both branches fill the map the same way and pass a
 * PlayListResponseCallback for the reply.
 */
package album.track.handlers;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.music.ui.player.PlayMediaActivity;

import java.util.HashMap;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.music.api.MusicRepository;
import app.music.callback.PlayListResponseCallback;
import app.music.callback.PlayerRepository;
import app.ota.util.Logger2;
import app.base.adapter.BaseItemAdapter;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class TrackItemClickListener implements BaseItemAdapter.ItemClickCallback {
    public final AlbumTrackFragment fragment;

    @Override
    public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // Logs the tapped position.
        CommonUtils.log(position, StringDecoder.decode(new byte[]{}, ""), 5);
        // The position is used directly as an index into fragment.tracks, so the adapter rows must
        // stay in the same order as that list; otherwise the wrong track is played or get throws
        // IndexOutOfBoundsException.
        PlayerRepository.INSTANCE.setPlaylist(fragment.tracks);
        PlayerRepository.INSTANCE.playTrack(fragment.tracks.get(position));
        PlayerRepository.INSTANCE.reportPlayEvent(false, fragment.album, fragment.tracks.get(position));
        fragment.released = true;
        // The player screen is started from the host activity before any history request is sent.
        fragment.hostActivity.startActivity(new Intent(fragment.hostActivity, PlayMediaActivity.class));

        // Send the album details; the repository call depends on the album category
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + fragment.album.getCategoryName());
        // Objects.equals does not throw when the category name is null.
        if (Objects.equals(fragment.album.getCategoryName(), StringDecoder.decode(new byte[]{}, ""))) {
            // Because this is a HashMap, a later put with a key that is already present replaces
            // the earlier value.
            HashMap<String, String> route = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
            // Each session field is read through UserSession.getInstance(null) at the moment it is
            // put.
            route.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).getNickname());
            route.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).appName);
            route.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            route.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).androidId);
            // The album source goes in through putDecodedEntry, between the session fields and the
            // album fields.
            CommonUtils.putDecodedEntry(new byte[]{}, "", fragment.album.getSource(), route, StringDecoder.decode(new byte[]{}, ""));
            route.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getId());
            route.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAlbuTmitle());
            route.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getCoverUrlSmall());
            // Some keys get fixed values instead of album data.
            route.put(StringDecoder.decode(new byte[]{}, ""), "");
            route.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAnnouncer_nickname());
            route.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAlbumInfo());
            route.put(StringDecoder.decode(new byte[]{}, ""), "");
            route.put(StringDecoder.decode(new byte[]{}, ""), "");
            route.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // enqueue returns at once, so onItemClick finishes without waiting for the reply,
            // which is left to PlayListResponseCallback.
            MusicRepository.INSTANCE.getMusicHistory(route).enqueue(new PlayListResponseCallback());
        } else {
            // The map is built the same way as in the music branch, so a change to one branch must
            // also be made in the other.
            HashMap<String, String> map = CommonUtils.newHashMapAfterDecode(new byte[]{}, "");
            map.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).getNickname());
            map.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).appName);
            map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            map.put(StringDecoder.decode(new byte[]{}, ""), UserSession.getInstance(null).androidId);
            CommonUtils.putDecodedEntry(new byte[]{}, "", fragment.album.getSource(), map, StringDecoder.decode(new byte[]{}, ""));
            map.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getId());
            map.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAlbuTmitle());
            map.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getCoverUrlSmall());
            map.put(StringDecoder.decode(new byte[]{}, ""), "");
            map.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAnnouncer_nickname());
            map.put(StringDecoder.decode(new byte[]{}, ""), fragment.album.getAlbumInfo());
            map.put(StringDecoder.decode(new byte[]{}, ""), "");
            map.put(StringDecoder.decode(new byte[]{}, ""), "");
            map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // Only the repository method differs from the music branch.
            MusicRepository.INSTANCE.getRadioHistory(map).enqueue(new PlayListResponseCallback());
        }
    }

    public TrackItemClickListener(final AlbumTrackFragment fragment) {
        this.fragment = fragment;
    }

}
