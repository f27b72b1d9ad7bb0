// Stand-in for the Ximalaya SDK's download part (not served).
package com.ximalaya.ting.android.opensdk.download;

import com.ximalaya.ting.android.opensdk.model.track.Track;
import com.ximalaya.ting.android.opensdk.player.service.IXmCommonBusinessHandle;

/**
 * Stand-in for the Ximalaya SDK's download service (the app's code named it o00000o0.OooOoo…OooO0OO), the player's
 * business handle: one instance, made from the download settings; it downloads nothing.
 */
public class XmDownloadManager implements IXmCommonBusinessHandle {
    public static XmDownloadManager instance;
    public final DownloadSettings settings;

    public XmDownloadManager(DownloadSettings settings, Object unused) {
        this.settings = settings;
    }

    @Override
    public String getDownloadPlayPath(Track track) {
        return null;
    }

    @Override
    public void closeApp() {
    }

    @Override
    public void isOldTrackDownload(Track track) {
    }
}
