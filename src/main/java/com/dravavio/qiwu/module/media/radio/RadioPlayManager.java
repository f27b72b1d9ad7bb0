/*
 * Process-wide radio facade that forwards each playback command unchanged to one replaceable
 * IRadioPlayImpl, which starts as HsaeRadioPlayImpl.
 */
package com.dravavio.qiwu.module.media.radio;

import com.dravavio.qiwu.module.media.IMediaPlayManager;

public class RadioPlayManager implements IMediaPlayManager {

    /**
     * Never null: it starts with a default, and setBroadcastPlayImpl ignores null.
     */
    private IRadioPlayImpl mRadioPlayImpl = new HsaeRadioPlayImpl();

    private RadioPlayManager() {
    }

    public static RadioPlayManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public void next() {
        mRadioPlayImpl.next();
    }

    @Override
    public void pause() {
        mRadioPlayImpl.pause();
    }

    @Override
    public void play() {

    }

    @Override
    public void play(IMediaPlayManager.MediaData mediaData) {
        mRadioPlayImpl.play(mediaData);
    }

    @Override
    public void previous() {
        mRadioPlayImpl.previous();
    }

    @Override
    public void stop() {
        mRadioPlayImpl.stop();
    }

    /**
     * A swap affects every later call through the singleton; passing null keeps the current
     * backend.
     */
    public void setBroadcastPlayImpl(IRadioPlayImpl radioPlayImpl){
        if (radioPlayImpl != null){
            mRadioPlayImpl = radioPlayImpl;
        }
    }

    public static class SingletonHolder {//静态内部类实现单例
        /**
         * Created when SingletonHolder is first initialized, which the JVM performs once and
         * thread-safely.
         */
        private static RadioPlayManager instance = new RadioPlayManager();

        public static RadioPlayManager getInstance() {
            return instance;
        }
    }

}
