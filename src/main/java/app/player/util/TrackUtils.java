package app.player.util;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The media module's track helpers: track lists read from the player's and the music servers' JSON, and the
 * module's beans written out as the JSONObject its car and router messages carry.
 */
public final class TrackUtils {
    private static final Gson GSON = new Gson();

    private TrackUtils() {
    }

    /** Each element of a JSON track list as a track bean, in order. */
    public static List<CommTrackBean> parseTracks(JsonArray array) {
        List<CommTrackBean> tracks = new ArrayList<>();
        for (JsonElement item : array) {
            tracks.add(GSON.fromJson(item, CommTrackBean.class));
        }
        return tracks;
    }

    /** The player's current track, with the duration its message reports. */
    public static CommTrackBean parseTrack(JsonObject item, int duration) {
        CommTrackBean track = GSON.fromJson(item, CommTrackBean.class);
        track.setDuration(duration);
        return track;
    }

    /** A copy of the track, so that later changes to the playing track leave a cached one as it was. */
    public static CommTrackBean cloneTrack(CommTrackBean track) {
        return GSON.fromJson(GSON.toJson(track), CommTrackBean.class);
    }

    /** The bean (or a JSON text) as a JSONObject; null when it is not a JSON object. */
    public static JSONObject toJson(Object value) {
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value instanceof String ? (String) value : GSON.toJson(value));
        } catch (JSONException e) {
            return null;
        }
    }

    /** A "host:port" address as its host and, where given, its port. */
    public static String[] splitAddress(String address) {
        return address.split(":");
    }

    /**
     * The part of a play list's key that names its category (a QQ Music list's category id for its play lists). Every
     * caller hands a hidden name, so no mapping of names can be read from them: the name stands as given.
     */
    public static String formatCategory(String category) {
        return category;
    }

    /**
     * The code that the module's server knows a track's source by, for its collect and play-record requests. The
     * sources' names and codes are hidden strings in every caller, so no mapping can be read from them: the source
     * stands as given.
     */
    public static String toSourceCode(String source) {
        return source;
    }

    /** A collect request's album id as the player's list keeps it; hidden strings as above, so it stands as given. */
    public static String normalizeAlbumId(String albumId) {
        return albumId;
    }
}
