/*
 * Keeps the current playback state in mutable static fields, so all code in the process shares one
 * copy; each field holds its default of null or zero until it is assigned.
 */
package app.music.util;

import android.net.Uri;

import com.selrotro.lib.smart.assistant.music.manager.bean.CommTrackBean;

import java.util.ArrayList;

import selbevia.obfuscator.StringDecoder;

public abstract class PlayerState {
    public static ArrayList<CommTrackBean> tracks;
    public static CommTrackBean currentTrack;
    public static int playMode;
    public static long position;
    public static long duration;

    static {
        Uri.parse(StringDecoder.decode(new byte[]{}, ""));
    }

    public static String url;
    public static String playlistName;
    public static String albumName;
}
