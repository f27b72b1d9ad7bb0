/*
 * Singleton entry point that brings up the SDK in stages and reports the outcome to one
 * InitListener. init sets up global handlers, crash logging and static SdkConfig values from the
 * config. It then, on a background handler, registers modules, activates the device, starts
 * location and refreshes the token, and the refresh repeats every 23 hours. Activation checks the
 * required permissions and the login state, activating through LoginManager when needed. It then
 * either initialises ASR, TTS, wakeup and optionally audio recording, or reports success at once.
 * Each engine callback sets its flag and calls initVoiceCallBack, which reports success a single
 * time once every required flag is set.
 */
package com.dravavio.qiwu;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.text.TextUtils;

import com.dravavio.comm.CrashHandler;
import com.dravavio.comm.Global;
import com.dravavio.comm.module.log.LogManger;
import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.base.ModuleManager;
import com.dravavio.qiwu.business.ILoginManager;
import com.dravavio.qiwu.business.LoginManager;
import com.dravavio.qiwu.config.QiWuInitConfig;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.cmd.CmdManager;
import com.dravavio.qiwu.module.nav.LocationManager;
import com.dravavio.qiwu.module.nlu.QiWuNluManager;
import com.dravavio.qiwu.module.record.AudioRecordManager;
import com.dravavio.qiwu.module.record.IAudioRecord;
import com.dravavio.qiwu.module.record.IAudioSource;
import com.dravavio.qiwu.module.skill.QWSkillAPIManager;
import com.dravavio.qiwu.module.system.SystemManager;
import com.dravavio.qiwu.module.tts.ITTS;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;
import com.dravavio.qiwu.module.wakeup.IWakeup;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;

public class QiWuSDK extends Module implements IQiWuSDK {
    private static final String TAG = QiWuSDK.class.getSimpleName();
    /**
     * 23 hours in milliseconds: 1000*60*60*23 = 82,800,000, well inside int range. It is both the
     * first delay and the repeat interval of the token refresh.
     */
    private static int refreshTokenTime = 1000 * 60 * 60 * 23;              // 刷新token时间

    private InitListener mInitListener;
    /**
     * Per-engine readiness flags set by asynchronous init callbacks. They are volatile so that
     * writes from callback threads are seen by whichever thread runs initVoiceCallBack.
     */
    private volatile boolean isInitArs, isInitTts, isInitWakeup;
    /**
     * Guards the success callback so that onInitSucceed fires at most once per initialisation
     * round; it is reset before each round and on any engine error.
     */
    private boolean isInitSdk;
    /**
     * Set when audio recording init succeeds; it is required only when SdkConfig.retryEnabled is
     * true.
     */
    private boolean isRecord;

    private QiWuInitConfig mQiWuInitConfig;
    private Handler mBackgroundHandler;
    private Handler mUiHandler;


    /**
     * Refreshes the token, then reposts itself on Global's background handler, forming an endless
     * 23-hour cycle that init starts.
     */
    private final Runnable refreshTokenTask = new Runnable() {
        @Override
        public void run() {
            refreshToken();
            Global.getBackgroundHandler().postDelayed(refreshTokenTask, refreshTokenTime);
        }
    };

    /**
     * Holder idiom: the instance is created when this class is first initialised, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class SdkInstanceHolder {
        private static QiWuSDK instance = new QiWuSDK();

        public static QiWuSDK getInstance2() {
            return instance;
        }
    }

    public static QiWuSDK getInstance() {
        return SdkInstanceHolder.getInstance2();
    }

    /**
     * Ensures a crash directory exists, then installs the crash handler. The name is appended to
     * the cache path with no separator added, so the path must already end with one, as the "log/"
     * path in initConfig also assumes. Directory failures are only printed and do not stop
     * CrashHandler.init.
     */
    private void iniCrash(Context context) {
        try {
            File crash = new File(Global.getExternalCacheDir() + "crash");
            if (!crash.exists()) {
                boolean mkdirs = crash.mkdirs();
                LogUtil.i(TAG, "mkdirs:" + mkdirs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        CrashHandler.getInstance().init(context);
    }

    /**
     * Copies the config into static SdkConfig fields and sets up logging. A null config reports
     * error -12 and returns before SdkConfig or LogManger are touched, and init still continues
     * afterwards. The channel alias falls back to appKey when app_Channel_Id is empty, and an
     * appUrlType of -1 leaves the environment selection unchanged.
     */
    private void initConfig(QiWuInitConfig mQiWuInitConfig) {
        if (mQiWuInitConfig == null) {
            if (mInitListener != null) {
                mInitListener.onInitError(-12, "config is null");
            }
            return;
        }

        SdkConfig.groupName = mQiWuInitConfig.appKey();
        SdkConfig.chatName = mQiWuInitConfig.appSecret();
        SdkConfig.clientName = mQiWuInitConfig.appUid();
        if (!TextUtils.isEmpty(mQiWuInitConfig.app_Channel_Id())) {
            SdkConfig.channelAlias = mQiWuInitConfig.app_Channel_Id();
        } else {
            SdkConfig.channelAlias = mQiWuInitConfig.appKey();
        }
        SdkConfig.debugEnabled = mQiWuInitConfig.isDebug();

        if (mQiWuInitConfig.appUrlType() != -1) {
            SdkConfig.selectEnvironment(mQiWuInitConfig.appUrlType());
        }

        // retryEnabled later adds the audio-record engine and makes recording readiness an extra
        // condition for success.
        SdkConfig.retryEnabled = mQiWuInitConfig.isStartCae();
        SdkConfig.cacheEnabled = mQiWuInitConfig.isSaveAudio();

        // Initialize log manager.
        LogManger.getInstance().init(Global.getExternalCacheDir() + "log/");
        LogManger.getInstance().setConfig(SdkConfig.debugEnabled);
        LogUtil.sIsDebug = SdkConfig.debugEnabled;
    }


    /**
     * Registers the non-voice modules under fixed integer keys. The voice modules get keys 0 to 2
     * (and 12) only after their engines are ready, in initVoiceModule.
     */
    private void initModule() {
        ModuleManager.register(3, this);
        ModuleManager.register(5, QiWuNluManager.getInstance());
        ModuleManager.register(6, LocationManager.getInstance());
        ModuleManager.register(7, QWSkillAPIManager.getInstance());
        ModuleManager.register(9, SystemManager.getInstance());
        ModuleManager.register(8, CmdManager.getInstance());
    }

    /**
     * Called from every engine success callback. It acts only when a listener is set, ASR, TTS and
     * wakeup are all ready, success has not already been reported and, with retryEnabled,
     * recording is ready. Because of the listener check, the voice modules are never registered
     * while no listener is set. When it proceeds, it marks success first, registers the voice
     * modules, gives wakeup and ASR each their own audio source when retryEnabled, and then
     * notifies the listener.
     */
    private void initVoiceCallBack() {
        if (mInitListener == null || !isInitArs || !isInitTts || !isInitWakeup || isInitSdk) {
            return;
        }
        if (SdkConfig.retryEnabled && !isRecord) {
            return;
        }
        LogUtil.i("wuqu_sdk_tag", "init sdk succeed");
        isInitSdk = true;
        initVoiceModule();
        if (SdkConfig.retryEnabled) {
            IAudioSource audioSourceForWakeup = AudioRecordManager.getInstance().createAudioSource();
            QiWuWakeupManager.getInstance().setAudioSource(audioSourceForWakeup);
            IAudioSource asr = AudioRecordManager.getInstance().createAudioSource();
            QiWuAsrManager.getInstance().setAudioSource(asr);
        }
        mInitListener.onInitSucceed();
    }

    /**
     * Starts one initialisation round. It fails with -52 unless the device is activated, clears
     * the three engine flags, then starts ASR, TTS and wakeup init, whose callbacks may complete
     * in any order. Each error callback clears its own flag and isInitSdk and reports its own code
     * (-2003, -3001 or -1003).
     */
    private void initVoiceEngine() {
        isInitSdk = false;
        if (!isActivateApp()) {
            if (mInitListener != null) {
                mInitListener.onInitError(-52, "");
            }
            return;
        }
        isInitArs = false;
        isInitTts = false;
        isInitWakeup = false;

        QiWuAsrManager.getInstance().init(new IAsr.InitCallBack() {
            @Override
            public void onInitError(int code, String error) {
                LogUtil.i("wuqu_sdk_tag", "sdk init asr fail code:" + code + "  error:" + error);
                isInitArs = false;
                isInitSdk = false;
                if (mInitListener != null) {
                    mInitListener.onInitError(-2003, "ars init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init asr succeed");
                isInitArs = true;
                initVoiceCallBack();
            }
        });

        QiWuTTSManager.getInstance().init(new ITTS.InitCallBack() {
            @Override
            public void onInitError(int code, String error) {
                LogUtil.i("wuqu_sdk_tag", "sdk init tts fail code:" + code + "  error:" + error);
                isInitTts = false;
                isInitSdk = false;
                if (mInitListener != null) {
                    mInitListener.onInitError(-3001, "tts init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init tts succeed");
                isInitTts = true;
                initVoiceCallBack();
            }
        });

        QiWuWakeupManager.getInstance().init(new IWakeup.InitCallBack() {
            @Override
            public void onInitError(int code, String error) {
                isInitWakeup = false;
                isInitSdk = false;
                LogUtil.i("wuqu_sdk_tag", "sdk init wake fail code:" + code + "  error:" + error);
                if (mInitListener != null) {
                    mInitListener.onInitError(-1003, "wakeup init error");
                }
            }

            @Override
            public void onInitSucceed() {
                LogUtil.i("wuqu_sdk_tag", "sdk init wake succeed");
                isInitWakeup = true;
                initVoiceCallBack();
            }
        });

        // With retryEnabled, a non-dev channel throws after the three engine inits have already
        // started. Otherwise audio recording is initialised and becomes a fourth condition, and
        // its error is also reported as -1003.
        if (SdkConfig.retryEnabled) {
            if (!SdkConfig.isDevChannel()) {
                throw new RuntimeException("The channel can not use to cae !!!");
            }
            AudioRecordManager.getInstance().init(new IAudioRecord.InitCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.i("wuqu_sdk_tag", "sdk init record succeed");
                    isRecord = true;
                    initVoiceCallBack();
                }

                @Override
                public void onError(String error) {
                    LogUtil.i("wuqu_sdk_tag", "sdk init wake fail code: " + " error:" + error);
                    isRecord = false;
                    isInitSdk = false;
                    if (mInitListener != null) {
                        mInitListener.onInitError(-1003, "record init error");
                    }
                }
            });
        }
    }

    private void initVoiceModule() {
        ModuleManager.register(0, QiWuWakeupManager.getInstance());
        ModuleManager.register(1, QiWuAsrManager.getInstance());
        ModuleManager.register(2, QiWuTTSManager.getInstance());
        if (SdkConfig.retryEnabled) {
            ModuleManager.register(12, AudioRecordManager.getInstance());
        }
    }

    /**
     * The device counts as activated when the equipment's user state is anything but 0.
     */
    private boolean isActivateApp() {
        return LoginManager.getInstance().getEquipmentInfo().getUserState() != 0;
    }

    /**
     * Refreshes only when equipment info exists and its user state is 2; otherwise it does
     * nothing.
     */
    private void refreshToken() {
        if (LoginManager.getInstance().getEquipmentInfo() != null && LoginManager.getInstance().getEquipmentInfo().getUserState() == 2) {
            LoginManager.getInstance().refreshToken();
        }
    }

    /**
     * Requires init to have run first, since Global.getContext must be set. If any permission in
     * sRequiredPermissions is denied, it reports -20 with the missing ones (or logs them when no
     * listener is set) and stops. An already activated device, or one where
     * SdkConfig.shouldSkipCheck is true, enables voice and goes straight on. Otherwise
     * LoginManager.activate runs: only a notify type of 1 continues, other types are ignored, and
     * errors are forwarded with their type as the code.
     */
    public void activateApp() {
        if (Global.getContext() == null) {
            throw new RuntimeException("The SDK must be initialized first!");
        }
        List<String> needPermissions = new ArrayList<>();
        for (String requiredPermission : sRequiredPermissions) {
            int checkSelfPermission = ContextCompat.checkSelfPermission(Global.getContext(), requiredPermission);
            if (checkSelfPermission == PackageManager.PERMISSION_DENIED) {
                needPermissions.add(requiredPermission);
            }
        }
        if (needPermissions.size() > 0) {
            if (mInitListener != null) {
                mInitListener.onInitError(-20, "缺少" + needPermissions + "权限");
            } else {
                LogUtil.i(TAG, "缺少" + needPermissions + "权限");
            }
            return;
        }
        if (isActivateApp() || SdkConfig.shouldSkipCheck()) {
            SdkConfig.voiceEnabled = true;
            LogUtil.i("wuqu_sdk_tag", "already activateApp");
            startInitVoiceEngine(mQiWuInitConfig);
            return;
        }
        LogUtil.i("wuqu_sdk_tag", "start activateApp");
        LoginManager.getInstance().activate(new ILoginManager.ILoginListener() {
            @Override
            public void notify(int type) {
                if (type == 1) {
                    LogUtil.i("wuqu_sdk_tag", "activateApp succeed");
                    SdkConfig.voiceEnabled = true;
                    startInitVoiceEngine(mQiWuInitConfig);
                }
            }

            @Override
            public void notifyError(int type, String error) {
                LogUtil.i("wuqu_sdk_tag", "activateApp fail " + type);
                if (mInitListener != null) {
                    mInitListener.onInitError(type, error);
                }
            }
        });
    }

    /**
     * Runs the engine init only when the config asks for voice and basicsMode is off. Otherwise it
     * reports success immediately, at most once, guarded by isInitSdk.
     */
    private void startInitVoiceEngine(QiWuInitConfig mQiWuInitConfig) {
        if (mQiWuInitConfig != null && mQiWuInitConfig.isInitVoice() && !SdkConfig.basicsMode) {
            initVoiceEngine();
        } else {
            LogUtil.i("wuqu_sdk_tag", "init sdk succeed");
            if (mInitListener != null && !isInitSdk) {
                isInitSdk = true;
                mInitListener.onInitSucceed();
            }
        }
    }

    /**
     * Initialises LocationManager before starting it; the start result is only logged.
     */
    private void startLocation() {
        LogUtil.i(TAG, "startLocation");
        LocationManager.getInstance().init();
        LogUtil.i(TAG, "startLocation :" + LocationManager.getInstance().startLocation());
    }

    // 必须获取到的权限
    private static final String[] sRequiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET
    };


    /**
     * Throws unless application is non-null. Handlers are created only when absent, so a repeat
     * call reuses them, and Global receives both plus the calling thread's id. Config and crash
     * setup run synchronously before the login module is registered under key 4. The rest runs on
     * the background handler, and the first periodic token refresh is scheduled 23 hours out.
     */
    @Override
    public void init(Application application, QiWuInitConfig mQiWuInitConfig) {
        LogUtil.i("wuqu_sdk_tag", "start sdk init");
        if (application == null) {
            LogUtil.i("wuqu_sdk_tag", "sdk init fail: QiWuSDK  application is null");
            throw new RuntimeException("QiWuSDK  application is null");
        }
        this.mQiWuInitConfig = mQiWuInitConfig;
        HandlerThread backgroundThread = new HandlerThread("backgroundThread");
        backgroundThread.start();
        if (mBackgroundHandler == null) {
            mBackgroundHandler = new Handler(backgroundThread.getLooper());
        }
        if (mUiHandler == null) {
            mUiHandler = new Handler(application.getMainLooper());
        }
        Global.init(application, mUiHandler, mBackgroundHandler, Process.myTid());
        iniCrash(application);
        initConfig(mQiWuInitConfig);
        SdkConfig.applyChannelMetadata(application);
        ModuleManager.register(4, LoginManager.getInstance());
        // Runs after init returns. isInitSdk is reset so that this round can report success,
        // modules are registered, and activation then starts the voice chain; the location start
        // and an immediate token refresh follow on the same thread.
        Global.getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i("wuqu_sdk_tag", "sdk init config");
                isInitSdk = false;
                initModule();
                activateApp();
                startLocation();
                refreshToken();
            }
        });
        Global.getBackgroundHandler().postDelayed(refreshTokenTask, refreshTokenTime);
    }

    /**
     * The listener is read whenever a result arrives. While it is null, errors are dropped and
     * initVoiceCallBack does not complete the voice stage.
     */
    @Override
    public void setInitListener(InitListener listener) {
        this.mInitListener = listener;
    }
}
