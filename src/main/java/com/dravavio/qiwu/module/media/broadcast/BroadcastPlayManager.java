/*
 * Process-wide entry point for radio commands that forwards every call unchanged to a replaceable
 * delegate, which starts as HsaeBroadcastPlayImpl. The nested holder class creates the single
 * instance once. setBroadcastPlayImpl can swap the delegate at any time, and later calls go to the
 * new one.
 */
package com.dravavio.qiwu.module.media.broadcast;

import com.dravavio.qiwu.module.media.IBroadcastPlayManager;

public class BroadcastPlayManager implements IBroadcastPlayManager {
    private IBroadcastPlayImpl mBroadcastPlayImpl;

    public static BroadcastPlayManager getInstance() {
        return BroadcastPlayManagerHolder.getInstance();
    }

    /**
     * Java initializes this holder class, and so the instance, on first use, and that
     * initialization runs once even under concurrent first calls.
     */
    public static class BroadcastPlayManagerHolder {
        private static BroadcastPlayManager instance = new BroadcastPlayManager();

        public static BroadcastPlayManager getInstance() {
            return instance;
        }
    }
    private BroadcastPlayManager() {
        mBroadcastPlayImpl =new HsaeBroadcastPlayImpl();
    }

    @Override
    public void close() {
        mBroadcastPlayImpl.close();
    }

    @Override
    public void next() {
        mBroadcastPlayImpl.next();
    }

    @Override
    public void open() {
        mBroadcastPlayImpl.open();
    }

    @Override
    public void pause() {
        mBroadcastPlayImpl.pause();
    }

    @Override
    public void play() {
        mBroadcastPlayImpl.play();
    }

    @Override
    public void play(MediaData data) {
        mBroadcastPlayImpl.play(data);
    }

    @Override
    public void previous() {
        mBroadcastPlayImpl.previous();
    }

    @Override
    public void search() {
        mBroadcastPlayImpl.search();
    }

    /***
     * 设置随心听语义实现
     * @param mBroadcastPlayImpl
     */
    public void setBroadcastPlayImpl(IBroadcastPlayImpl mBroadcastPlayImpl) {
        // Ignoring null keeps the delegate non-null, which every forwarding method relies on
        // because none of them checks it.
        if(mBroadcastPlayImpl!=null){
            this.mBroadcastPlayImpl = mBroadcastPlayImpl;
        }
    }

    @Override
    public void stop() {
        mBroadcastPlayImpl.stop();
    }
}
