/*
 * Process-wide music control entry point that forwards every call to a replaceable delegate, which
 * starts as HsaeMusicPlayImpl, including the int results of changeTone, getCurPlayState and
 * setPlayMode. The nested holder builds the instance once, and setMusicPlayImpl swaps the delegate
 * for later calls.
 */
package com.dravavio.qiwu.module.media.music;

public class MusicPlayManager implements IMusicPlayImpl {
    private IMusicPlayImpl mMusicPlayImpl;

    public static MusicPlayManager getInstance() {
        return MusicPlayManagerHolder.getInstance();
    }

    /**
     * Class initialization of this holder creates the instance on its first use, exactly once,
     * even when threads race.
     */
    public static class MusicPlayManagerHolder {
        private static MusicPlayManager instance = new MusicPlayManager();

        public static MusicPlayManager getInstance() {
            return instance;
        }
    }

    private MusicPlayManager() {
        mMusicPlayImpl = new HsaeMusicPlayImpl();
    }

    @Override
    public int changeTone(int toneMode) {
       return mMusicPlayImpl.changeTone(toneMode);
    }

    @Override
    public int getCurPlayState() {
        return mMusicPlayImpl.getCurPlayState();
    }

    @Override
    public void next() {
        mMusicPlayImpl.next();
    }

    @Override
    public void pause() {
        mMusicPlayImpl.pause();
    }

    @Override
    public void play() {
        mMusicPlayImpl.play();
    }

    @Override
    public void play(MediaData data) {
        mMusicPlayImpl.play(data);
    }

    @Override
    public void previous() {
        mMusicPlayImpl.previous();
    }

    /***
     * 设置播放语义（可以自定义
     * @param mMusicPlayImpl
     */
    public void setMusicPlayImpl(IMusicPlayImpl mMusicPlayImpl) {
        // A null argument is ignored, which keeps the delegate non-null for the unchecked
        // forwarding calls.
        if (mMusicPlayImpl != null) {
            this.mMusicPlayImpl = mMusicPlayImpl;
        }
    }

    @Override
    public int setPlayMode(int mode) {
       return mMusicPlayImpl.setPlayMode(mode);
    }

    @Override
    public void stop() {
        mMusicPlayImpl.stop();
    }
}
