/*
 * Singleton that handles system actions: it changes music volume through AudioManager and passes
 * backToHomepage to a replaceable ISystemControlImpl. It also reference-counts transient audio
 * focus. Only the first request asks the system for focus, and focus is given back when the count
 * drops to zero or when an abandon-all runs. A delayed release is a shared Runnable posted on the
 * background handler, and every new request cancels it. That way, focus held across back-to-back
 * requests is not dropped in between.
 */
package com.dravavio.qiwu.module.system;

import android.content.Context;
import android.media.AudioManager;

import com.dravavio.comm.Global;
import com.dravavio.comm.util.LogUtil;

public class SystemManager extends com.dravavio.qiwu.base.Module implements ISystemManager {
    private static final String TAG = SystemManager.class.getSimpleName();
    /**
     * One shared task object, so posting it again or removing it always acts on the single pending
     * release; it runs abandonAllAudioFocus, which zeroes the count.
     */
    private Runnable abandonAudioFocusTask = new Runnable() {
        @Override
        public void run() {
            abandonAllAudioFocus();
        }
    };
    /**
     * Delay in milliseconds used by delayedAbandonAllAudioFocus, which is 3 seconds.
     */
    private static final long delayedMillis = 3000L;
    public static SystemManager getInstance() {
        return InstanceHolder.getInstance15();
    }

    /**
     * Default delegate for backToHomepage until setSystemControlImpl supplies another one.
     */
    private ISystemControlImpl mSystemControlImpl = new HsaeSystemControlImpl();

    // 已申请音频焦点的次数，归零时才真正放弃焦点
    private static int audioFocusCount = 0;

    /**
     * A null argument is ignored, so the delegate is never set to null here.
     */
    public void setSystemControlImpl(ISystemControlImpl impl) {
        if (impl != null) {
            mSystemControlImpl = impl;
        }
    }

    private SystemManager() {
    }

    /**
     * 返回到第三方或系统的首页
     */
    @Override
    public void backToHomepage() {
        mSystemControlImpl.backToHomepage();
    }

    @Override
    public void volumeIncrease() {
        // Asks for the current music volume plus two steps and shows the system volume UI, so a
        // level of 5 becomes 7.
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) + 2,
                AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public void volumeDecrease() {
        // Lowers the volume by two steps only when it is above zero, so a level of 6 becomes 4.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) - 2,
                    AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public boolean openGPS() {
        return false;
    }

    @Override
    public boolean closeGPS() {
        return false;
    }

    @Override
    public boolean openWifi() {
        return false;
    }

    @Override
    public boolean closeWifi() {
        return false;
    }

    @Override
    public boolean openBluetooth() {
        return false;
    }

    @Override
    public boolean closeBluetooth() {
        return false;
    }

    @Override
    public boolean openApp(String appName) {
        return false;
    }

    @Override
    public boolean closeApp(String appName) {
        return false;
    }

    @Override
    public int getSettingVolumeType() {
        return 0;
    }

    /**
     * Looked up when the singleton is built, so Global must already hold a context the first time
     * getInstance is called.
     */
    private final AudioManager audioManager =
            ((AudioManager) Global.getContext().getSystemService(Context.AUDIO_SERVICE));

    /**
     * The same listener object is passed to both request and abandon, which is how AudioManager
     * matches the release to the earlier request.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

        }
    };

    /**
     * 请求音频焦点
     * Request Audio Focus.
     *
     * @return 1: request success，0: failed.
     */
    private int realRequestAudioFocus() {
        // A null AudioManager is reported as 0, which callers treat as failure.
        if (audioManager == null) {
            return 0;
        }
        // Requests transient gain on the music stream, meaning focus held only for a short
        // interaction.
        return audioManager.requestAudioFocus(mAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    @Override
    public int requestAudioFocus() {
        // Cancels any pending delayed release, so focus asked for again within the delay isn't
        // dropped when that release would have run.
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        int result = 0;
        // Only the first of nested requests goes to the system; for example, three calls in a row
        // make one system request, leave the count at 3, and return the system's result and then
        // 0, 0.
        if (audioFocusCount == 0) {
            LogUtil.d(TAG, "requestAudioFocus");
            result = realRequestAudioFocus();
        }
        audioFocusCount++;
        return result;
    }

    private void realAbandonAudioFocus() {
        if (audioManager == null) {
            return;
        }
        int result = audioManager.abandonAudioFocus(mAudioFocusChangeListener);
        // A result other than granted is only logged; the count has already been changed by the
        // caller.
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            LogUtil.w("Tag", "abandonAudioFocus failed");
        }
    }

    /**
     * 此方法，会放掉所有的申请的音频焦点
     * <p>
     */
    public void abandonAllAudioFocus() {
        // Zeroes the count no matter how many requests are still outstanding, so later single
        // abandons do nothing until focus is requested again.
        audioFocusCount = 0;
        LogUtil.d(TAG, "abandon All AudioFocus");
        realAbandonAudioFocus();
    }

    /**
     * Removing before posting means only the most recent delay applies; for example, calls with
     * 3000 and then 1000 leave a single release 1000 ms after the second call.
     */
    public void abandonAllAudioFocus(long delayed) {
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        Global.getBackgroundHandler().postDelayed(abandonAudioFocusTask, delayed);
    }

    /**
     * 此方法，会放掉一次申请的音频焦点，计数归零时真正放弃焦点
     * <p>
     */
    public void abandonAudioFocus() {
        // The count never goes below zero, so extra abandons are ignored; the system is released
        // only on the step from 1 to 0.
        if (audioFocusCount > 0) {
            audioFocusCount--;
            if (audioFocusCount == 0) {
                LogUtil.d(TAG, "abandon AudioFocus");
                realAbandonAudioFocus();
            }
        }
    }

    @Override
    public void abandonAudioFocus(long delayed) {
        if (abandonAudioFocusTask != null) {
            Global.getBackgroundHandler().removeCallbacks(abandonAudioFocusTask);
        }
        // The count drops at once but the release is deferred: with a count of 2 the first call
        // leaves 1 and schedules nothing, and the second call leaves 0 and posts the task after
        // the delay.
        if (audioFocusCount > 0) {
            audioFocusCount--;
            if (audioFocusCount == 0) {
                Global.getBackgroundHandler().postDelayed(abandonAudioFocusTask, delayed);
            }
        }
    }

    @Override
    public void delayedAbandonAllAudioFocus() {
        // Releases all focus 3000 ms from now unless a request or another delayed abandon replaces
        // the pending task first.
        abandonAllAudioFocus(delayedMillis);
    }

    /**
     * Holds the single SystemManager, which is created when this class is first initialised.
     */
    public static class InstanceHolder {
        private static SystemManager instance = new SystemManager();

        public static SystemManager getInstance15() {
            return instance;
        }
    }
}
