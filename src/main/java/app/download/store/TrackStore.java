/*
 * Storage type that TrackDownloadManager casts to TrackDbHelper before querying tracks.
 */
package app.download.store;

public interface TrackStore {

}
