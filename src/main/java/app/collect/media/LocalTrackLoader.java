/*
 * Reads the device's external audio MediaStore and turns rows into CommTrackBean objects.
 * loadTracks builds a new list on each call and copies each row's columns into shared static
 * fields before filling a bean. It keeps only beans whose title ends with a decoded suffix.
 * countTracks runs the same query but reads only the display name, counting names that end in
 * either of two suffixes. Both methods write displayName, so after a call it holds the value from
 * the last row read.
 */
package app.collect.media;

import app.user.session.UserSession;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.draroren.ag35.remotekey.multimedia.bean.CommTrackBean;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public abstract class LocalTrackLoader {

    /**
     * These static fields are overwritten for every cursor row, so after a call they hold the
     * values from the last row.
     */
    public static CommTrackBean currentTrack;
    public static String displayName;
    public static String artistName;
    public static String bufferAddress;
    public static int durationMs;
    public static long mediaId;
    public static long addedTime;
    public static long albumId;
    public static List<CommTrackBean> tracks;
    public static final Uri contentUri = Uri.parse(StringDecoder.decode(new byte[]{}, ""));

    public static List<CommTrackBean> loadTracks(Context context) {
        // The list is replaced on each call, so a list returned earlier is not changed by a later
        // load.
        tracks = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, StringDecoder.decode(new byte[]{}, ""));
        // A null cursor skips the loop, and the method returns an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                currentTrack = new CommTrackBean();
                displayName = cursor
                        .getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                mediaId = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                artistName = cursor
                        .getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                bufferAddress = cursor
                        .getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                durationMs = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                addedTime = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                albumId = cursor.getLong(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                // Rows with a null display name or artist are skipped completely.
                if (displayName != null && artistName != null) {
                    artistName.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    currentTrack.setAnnouncerName(artistName);
                    currentTrack.setTackBufferAddress(bufferAddress);
                    currentTrack.setDuration(durationMs);
                    // The id is the negated media id as text, for example 42 becomes "-42". The
                    // album id is kept unsigned.
                    currentTrack.setId("" + mediaId * -1);
                    currentTrack.setAlbumId("" + albumId);
                    // When the display name contains the decoded separator, the first split part
                    // replaces the announcer name and the second becomes the title. Any further
                    // parts are ignored.
                    if (displayName.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        String[] parts = displayName.split(StringDecoder.decode(new byte[]{}, ""));
                        artistName = parts[0];
                        currentTrack.setAnnouncerName(artistName);
                        displayName = parts[1];
                        currentTrack.setTrackTitle(displayName);
                    } else {
                        currentTrack.setTrackTitle(displayName);
                    }
                    currentTrack.setAlbumTitle(StringDecoder.decode(new byte[]{}, ""));
                    currentTrack.setSource(StringDecoder.decode(new byte[]{}, ""));
                    currentTrack.setType(StringDecoder.decode(new byte[]{}, ""));
                    currentTrack.setTapname(StringDecoder.decode(new byte[]{}, ""));
                    currentTrack.setUserId(UserSession.getInstance(context).getUserId());
                    // The combined key is the user id, then a decoded separator, then the track id
                    // from above.
                    currentTrack.setUserandTrackId(currentTrack.getUserId() +
                            StringDecoder.decode(new byte[]{}, "") + currentTrack.getId());
                    // This check runs on the final title, which is the split-off part when a split
                    // happened.
                    if (currentTrack.getTrackTitle().endsWith(StringDecoder.decode(new byte[]{}, ""))) {
                        tracks.add(currentTrack);
                    }
                }
            }
        }
        // The cursor is closed only after the loop has read every row.
        if (cursor != null) {
            cursor.close();
        }
        return tracks;
    }

    public static int countTracks(Context context) {
        int trackCount = 0;
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, StringDecoder.decode(new byte[]{}, ""));
        if (cursor != null) {
            while (cursor.moveToNext()) {
                displayName = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, "")));
                // A name counts once even if it ends with both suffixes. Null names are never
                // counted.
                if (displayName != null && (displayName.endsWith(StringDecoder.decode(new byte[]{}, ""))
                        || displayName.endsWith(StringDecoder.decode(new byte[]{}, "")))) {
                    trackCount++;
                }
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return trackCount;
    }
}
