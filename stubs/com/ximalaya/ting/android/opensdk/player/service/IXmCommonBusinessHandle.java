// Stand-in for the Ximalaya open SDK's business handle: where a downloaded track lies, and the app closing.
package com.ximalaya.ting.android.opensdk.player.service;

import com.ximalaya.ting.android.opensdk.model.track.Track;

public interface IXmCommonBusinessHandle {
    String getDownloadPlayPath(Track track);

    void closeApp();

    void isOldTrackDownload(Track track);
}
