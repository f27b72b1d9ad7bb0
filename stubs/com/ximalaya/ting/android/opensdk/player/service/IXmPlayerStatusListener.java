// Stand-in for the Ximalaya open SDK's player status listener.
package com.ximalaya.ting.android.opensdk.player.service;

import com.ximalaya.ting.android.opensdk.model.PlayableModel;

public interface IXmPlayerStatusListener {
    void onPlayStart();

    void onPlayPause();

    void onPlayStop();

    void onSoundPlayComplete();

    void onSoundPrepared();

    void onSoundSwitch(PlayableModel oldModel, PlayableModel newModel);

    void onBufferingStart();

    void onBufferingStop();

    void onBufferProgress(int progress);

    void onPlayProgress(int position, int duration);

    boolean onError(XmPlayerException error);
}
