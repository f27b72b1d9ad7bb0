/*
 * Implements the IAsr speech-recognition interface as one shared instance that keeps a cloud
 * recognition engine and its audio settings in static fields. init must run first. It builds the
 * engine, the audio settings and the VAD settings, checks that the native libraries loaded, makes
 * an AsrController the engine's listener, configures the cloud processor and posts MSG_NEW to it.
 * Both start overloads pass the stored audio settings to the engine. cancel, stop and release post
 * the matching message only when the processor's profile is valid, and otherwise report the
 * invalid profile.
 */
package app.asr.quavador;

import android.text.TextUtils;

import com.quavador.common.Util;
import com.quavador.kernel.Opus;
import com.quavador.kernel.Utils;
import com.quavador.kernel.Vad;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;
import com.dravavio.qiwu.module.record.IAudioSource;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.asr.config.VadConfig;
import app.asr.engine.AICloudASREngine;
import app.asr.engine.AsrListenerAdapter;
import app.auth.register.AppSettings;
import app.auth.register.ProfileState;
import app.cloud.CloudAsrProcessor;
import app.cloud.CloudClient;
import app.cloud.CloudClientCallback;
import app.common.util.CommonUtils;
import app.config.ApiException2;
import app.config2.BaseParams;
import app.config2.EngineParams;
import app.context.AudioProcessor;
import app.context.MessageType2;
import app.context.ProcessorState;
import app.context.AppGlobals;
import app.file.Logger2;
import app.kernel.NativeLibrary;
import app.wakeup.audio.WakeupAudioParams;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class AsrRuntime implements IAsr {

    /**
     * Every caller shares the engine, audio settings, listener and task, because they are static
     * fields rather than instance state.
     */
    public static final AsrRuntime instance = new AsrRuntime();
    
    /**
     * init creates it; start, stop, cancel, release and isRecognize read it and never create a new
     * one.
     */
    public static AICloudASREngine engine;
    /**
     * Built in init and handed to the engine by both start overloads through applyIntent.
     */
    public static WakeupAudioParams audioConfig;
    
    /**
     * setAsrListener stores it; no method of this class reads it.
     */
    public static IAsrListener asrListener;
    /**
     * start(IAskTask) stores it in a static field, so it outlives the call.
     */
    public static IAsr.IAskTask askTask;

    @Override
    public void cancel() {
        AICloudASREngine eng = engine;
        if (eng == null) {
            // the decoded message is discarded; an uninitialized engine fails below
            StringDecoder.decode(new byte[]{}, "");
        }
        // The cancel message reaches the processor only when its profile state is non-null and
        // valid; otherwise onProfileInvalid gets that state, which may be null.
        AudioProcessor processor = eng.processor;
        if (processor != null) {
            ProfileState profileState = processor.profileState;
            if (profileState != null && profileState.valid) {
                processor.sendMessage(MessageType2.MSG_CANCEL, null);
            } else {
                processor.onProfileInvalid(profileState);
            }
        }
    }

    /**
     * 初始化
     */
    @Override
    public void init(IAsr.InitCallBack initCallBackListener) {
        StringDecoder.decode(new byte[]{}, "");
        
        // 创建ASR引擎实例
        engine = new AICloudASREngine();
        
        StringDecoder.decode(new byte[]{}, "");
        
        WakeupAudioParams config = new WakeupAudioParams();
        config.resource = StringDecoder.decode(new byte[]{}, "");
        
        // Noise suppression, echo cancellation, automatic gain and logging are all switched on for
        // the audio front end.
        config.noiseCancel = true;
        config.echoCancel = true;
        config.autoGain = true;
        config.logEnabled = true;
        
        audioConfig = config;
        
        VadConfig vadConfig = new VadConfig();
        
        vadConfig.localVadEnable = true;
        vadConfig.vadResource = StringDecoder.decode(new byte[]{}, "");
        // Receives the init result and errors; it becomes the engine's listener only if the
        // native-library check below passes.
        AsrController asrController = new AsrController(initCallBackListener);
        
        // reading a Vad field makes sure the class is initialized first
        int vadState = Vad.OooO0Oo;
        // All three native libraries must be loaded. If any is missing, the controller gets result
        // -1 and error 70991, and init returns with the engine created but its processor never
        // initialized or sent MSG_NEW.
        boolean librariesLoaded = NativeLibrary.loaded && Utils.loaded && Opus.loaded;
        
        if (!librariesLoaded) {
            asrController.onInitResult(-1);
            
            ApiException2 exception = new ApiException2(70991, "", null);
            
            asrController.handleError(exception);
            Logger2.logWarning("", "");
            return;
        }
        Logger2.logInfo("", "" + vadConfig);
        // The chained assignment copies the local-VAD flag into both the base parameters and the
        // ASR parameters, so the two agree.
        boolean vadEnabled = engine.baseParams.vadEnabled = vadConfig.localVadEnable;
        engine.asrParams.localVadEnabled = vadEnabled;
        // This queue limit is later read from engineParams and applied to the cloud client.
        engine.engineParams.maxMessageQueueSize = -1;
        String vadResource = vadConfig.vadResource;
        // A null or empty resource only logs a warning and leaves the resource path as the engine
        // set it.
        if (TextUtils.isEmpty(vadResource)) {
            Logger2.logWarning("", "");
        } else if (vadResource.startsWith("")) {
            engine.baseParams.resourcePath = vadResource;
        } else {
            BaseParams vadParams = engine.baseParams;
            // The bare name goes into the resource file list, while the path joins the app
            // resource directory, the file separator and the name.
            vadParams.resourceFiles = new String[]{vadResource};
            StringBuilder builder = new StringBuilder();
            vadParams.resourcePath = CommonUtils.concat(builder.append(Util.getResourceDir(AppGlobals.context)),
                    File.separator, vadResource);
        }
        AsrListenerAdapter listenerAdapter = engine.listenerAdapter;
        // Engine callbacks arriving through the adapter now go to the AsrController.
        listenerAdapter.listener = asrController;
        CloudAsrProcessor processor = engine.processor;
        EngineParams engineParams = engine.engineParams;
        BaseParams baseParams = engine.baseParams;
        processor.moduleName = "";
        processor.vadParams = baseParams;
        processor.configName = "";
        // moduleCount is incremented only when VAD is enabled in the base parameters.
        if (baseParams.vadEnabled) {
            processor.moduleCount++;
        }
        processor.engineParams = engineParams;
        (processor.client = new CloudClient(new CloudClientCallback(processor, (byte) 0)))
                .setProfile(AppSettings.getInstance().getProfile());
        // The client is created with a callback bound to this processor and is given the current
        // profile before its queue limit is set.
        processor.client.setMaxMessageQueueSize(processor.engineParams.maxMessageQueueSize);
        // Clears any earlier result before the processor is initialized.
        processor.lastResult = null;
        processor.init(listenerAdapter, engineParams.build(), processor.configName);
        // MSG_NEW is posted only after init has received the listener adapter, the built engine
        // parameters and the config name, so the processor is set up before its first message.
        processor.sendMessage(MessageType2.MSG_NEW, null);
    }

    @Override
    public boolean isRecognize() {
        AICloudASREngine eng = engine;
        ProcessorState state = null;
         if (eng == null) {
             // the decoded message is discarded; an uninitialized engine fails below
             StringDecoder.decode(new byte[]{}, "");
         }
        AudioProcessor processor = eng.processor;
        if (processor != null) {
            // The state is read under stateLock, the same lock that guards other access to it, so
            // a consistent value is taken.
            synchronized (processor.stateLock) {
                state = processor.state;
            }
            Logger2.logInfo(processor.tag, "" + state);
        }
        // Recognition is reported only when the state is the third constant of ProcessorState
        // (ordinal 2).
        return state.ordinal() == 2;
    }

    /**
     * 释放
     */
    @Override
    public int release() {
        AICloudASREngine eng = engine;

        if (eng == null) {
            // the decoded message is discarded; an uninitialized engine fails below
            StringDecoder.decode(new byte[]{}, "");
        }
        // Uses the same profile check as cancel, then posts MSG_RELEASE.
        AudioProcessor processor = eng.processor;
        if (processor != null) {
            ProfileState profileState = processor.profileState;
            if (profileState != null && profileState.valid) {
                processor.sendMessage(MessageType2.MSG_RELEASE, null);
            } else {
                processor.onProfileInvalid(profileState);
            }
        }
        AsrListenerAdapter listenerAdapter = eng.listenerAdapter;
        if (listenerAdapter != null) {
            // Detaching the listener stops later engine callbacks from reaching the AsrController.
            listenerAdapter.listener = null;
        }
        // Returns 0 whether or not the release message was sent.
        return 0;
    }

    @Override
    public void setAsrListener(IAsrListener listener) {
        StringDecoder.decode(new byte[]{}, "");
        
        AsrLog.log(StringDecoder.decode(new byte[]{}, ""));
        
        // Only stores the listener; engine callbacks still go to the AsrController set in init.
        asrListener = listener;
    }

    @Override
    public void setAudioSource(IAudioSource source) {
    }

    @Override
    public void start() {

        AICloudASREngine eng = engine;

         if (eng == null) {
            // the decoded message is discarded; an uninitialized engine fails below
            StringDecoder.decode(new byte[]{}, "");
         }
        WakeupAudioParams intent = audioConfig;
        
        if (intent == null) {
            // the decoded message is discarded; null is passed on
            StringDecoder.decode(new byte[]{}, "");
        }
        // Passes the audio settings built in init, or null if init never set them.
        eng.applyIntent(intent);
    }
    
    @Override
    public void start(IAsr.IAskTask task) {
         StringDecoder.decode(new byte[]{}, "");
        
         AsrLog.log(StringDecoder.decode(new byte[]{}, ""));
        
        // The task is stored before the engine is touched, so it is kept even if the following
        // call fails.
        AsrRuntime.askTask = task;
         AICloudASREngine eng = engine;

          if (eng == null) {
            // the decoded message is discarded; an uninitialized engine fails below
            StringDecoder.decode(new byte[]{}, "");
          }

         WakeupAudioParams intent = audioConfig;
        
        if (intent == null) {
           // the decoded message is discarded; null is passed on
           StringDecoder.decode(new byte[]{}, "");
        }
        eng.applyIntent(intent);
    }

    @Override
    public void stop() {
        AICloudASREngine eng = engine;

        if (eng == null) {
            // the decoded message is discarded; an uninitialized engine fails below
            StringDecoder.decode(new byte[]{}, "");
        }
        AudioProcessor processor = eng.processor;
        if (processor != null) {
            ProfileState profileState = processor.profileState;
            if (profileState != null && profileState.valid) {
                // Follows the same profile rule as cancel, with MSG_STOP.
                processor.sendMessage(MessageType2.MSG_STOP, null);
            } else {
                processor.onProfileInvalid(profileState);
            }
        }
    }

    @Override
    public void updateLexicon(Map<String, List<String>> lexiconMap) {
    }
}
