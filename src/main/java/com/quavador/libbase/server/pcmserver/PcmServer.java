/*
 * Routes PCM audio buffers from publishers to subscribers and delivers each buffer on that
 * subscriber's own background thread. subscribe creates one SubscriberThread per subscriber in
 * mThreadMap and lists the subscriber under each source ID in mPcmSubscribeMap. publishPcm looks
 * up the set for an ID and posts onPcmCallback to each subscriber's Handler, so one subscriber's
 * callbacks run in posting order on its thread. release stops every thread, clears both maps and
 * drops the singleton, so the next getInstance builds a fresh server.
 */
package com.quavador.libbase.server.pcmserver;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PcmServer {
    public static final String TYPE_PLAYER = "pcm_player";//音源ID
    /**
     * TYPE_VAD and TYPE_DMS are empty, and both subscribe and publishPcm skip empty IDs, so
     * nothing is ever delivered under these two.
     */
    public static final String TYPE_VAD = "";//音源ID
    public static final String TYPE_DMS = "";//音源ID
    public static final String TYPE_WAKEUP = "pcm_wakeup";//音源ID
    public static final String TYPE_WAKEUP_ENGINE = "pcm_wakeup_engine";//唤醒引擎的音源
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile PcmServer mInstance = null;
    /**
     * Subscriber to the thread that runs its callbacks; release sets this to null.
     */
    private volatile Map<PcmSubscriber, SubscriberThread> mThreadMap = new ConcurrentHashMap<>();
    /**
     * Source ID to its subscribers; the inner sets are plain HashSets, changed under the server's
     * lock in subscribe and unSubscribe.
     */
    private volatile Map<String, Set<PcmSubscriber>> mPcmSubscribeMap = new ConcurrentHashMap<>();

    public static PcmServer getInstance() {
        if (mInstance == null) {
            synchronized (PcmServer.class) {
                if (mInstance == null) {
                    mInstance = new PcmServer();
                }
            }
        }
        return mInstance;
    }

    /**
     * Returns the Handler of the subscriber's callback thread, or null if the subscriber never
     * subscribed or the server was released.
     */
    public Handler getHandler(PcmSubscriber subscriber) {
        if (mThreadMap != null) {
            SubscriberThread t = mThreadMap.get(subscriber);
            if (t != null) {
                return t.handler;
            }
        }
        return null;
    }

    public void publishPcm(final String pcmId, final byte[] data, final String json) {
        if (TextUtils.isEmpty(pcmId)) {
            return;
        }
        // A missing set means nobody subscribed to this ID, so the buffer is dropped.
        Set<PcmSubscriber> subscribers = mPcmSubscribeMap.get(pcmId);
        if (subscribers != null) {
            for (PcmSubscriber subscriber : subscribers) {
                SubscriberThread t = mThreadMap.get(subscriber);
                if (t != null) {
                    // The callback runs later on the subscriber's thread with the same array
                    // reference, so changes made to data after this call can be seen by the
                    // callback.
                    t.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            subscriber.onPcmCallback(pcmId, data, json);
                        }
                    });
                }
            }
        }
    }


    /**
     * Holds the server lock so no subscribe or unSubscribe runs while threads are being stopped
     * and the maps are nulled.
     */
    public synchronized void release() {
        Set<PcmSubscriber> keys = mThreadMap.keySet();
        if (keys != null && keys.size() > 0) {
            for (PcmSubscriber subscriber : keys) {
                SubscriberThread thread = mThreadMap.get(subscriber);
                if (thread != null) {
                    SubscriberThread.shutdown(thread);
                }
            }
        }
        mThreadMap.clear();
        mThreadMap = null;
        mPcmSubscribeMap.clear();
        mPcmSubscribeMap = null;
        mInstance = null;
    }

    public synchronized void subscribe(String threadName, PcmSubscriber subscriber, String... pcmIds) {
        if (subscriber == null) {
            return;
        }
        if (mThreadMap == null) {
            mThreadMap = new ConcurrentHashMap<>();
        }
        // A subscriber that subscribes again keeps its first thread, and the new threadName is
        // ignored.
        if (!mThreadMap.containsKey(subscriber)) {
            SubscriberThread t = new SubscriberThread(threadName);
            mThreadMap.put(subscriber, t);
        }
        // Example: subscribe("t", s, TYPE_PLAYER, TYPE_VAD) lists s only under "pcm_player",
        // because the empty ID is skipped.
        for (String id : pcmIds) {
            if (!TextUtils.isEmpty(id)) {
                Set<PcmSubscriber> subscribers = mPcmSubscribeMap.get(id);
                if (subscribers == null) {
                    Set<PcmSubscriber> set = new HashSet<>();
                    set.add(subscriber);
                    mPcmSubscribeMap.put(id, set);
                } else {
                    subscribers.add(subscriber);
                }
            }
        }

    }

    /**
     * Removes the subscriber only from the listed IDs; its thread stays in mThreadMap and keeps
     * running, so getHandler still returns it.
     */
    public synchronized void unSubscribe(PcmSubscriber subscriber, String... pcmIds) {
        for (String id : pcmIds) {
            if (!TextUtils.isEmpty(id) && mPcmSubscribeMap != null) {
                Set<PcmSubscriber> subscribers = mPcmSubscribeMap.get(id);
                if (subscribers != null) {
                    subscribers.remove(subscriber);
                }
            }

        }
    }


    //每个订阅者对应的回调线程
    public class SubscriberThread {
        public String name;
        public Handler handler;
        public HandlerThread thread;

        /**
         * The thread is started right away, so handler is usable as soon as the constructor
         * returns.
         */
        public SubscriberThread(String name) {
            this.name = name;
            handler = startThread();
        }

        /**
         * getLooper waits until the started thread has prepared its looper, so the Handler is
         * bound to the new thread.
         */
        private Handler startThread() {
            thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
            return handler;
        }

        /**
         * Looper quit discards messages still queued, so callbacks that were posted but not yet
         * run are lost.
         */
        private void quitThread() {
            handler = null;
            thread.quit();
            thread = null;
        }

        public static void shutdown(SubscriberThread thread) {
            thread.quitThread();
        }
    }

}
