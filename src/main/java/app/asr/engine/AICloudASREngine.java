/*
 * Builds a recognition request from an AICloudASRIntent and hands it to AsrCore to start
 * recognition. applyIntent overwrites most request fields with fixed defaults and copies only
 * number conversion, SN time, resource, real-time feedback and voice activity from the intent. It
 * then checks authorization and the custom-resource rule before posting MSG_START. The request and
 * pause request are created once and rewritten in place on each call, and after a start AsrCore
 * holds the same objects by reference, not copies.
 */
package app.asr.engine;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.asr.intent.AICloudASRIntent;
import app.wakeup.audio.AudioFormat;
import app.asr.internal.AsrCore;
import app.asr.request.AsrRecognizeRequest;
import app.asr.request.PauseRequest;
import app.auth.register.ProfileState;
import app.config.ApiException2;
import app.config2.EngineParams;
import app.config2.SimpleParams;
import app.context.MessageType;
import app.context.MessageType2;
import app.file.Logger2;

public class AICloudASREngine {
    public AsrListenerAdapter listener;
    public AsrCore asrCore;
    public EngineParams engineParams;
    public AsrRecognizeRequest request;
    public PauseRequest pauseRequest;
    public SimpleParams simpleParams;

    /**
     * Creates every collaborator up front, so applyIntent can write into request and pauseRequest
     * without null checks.
     */
    public AICloudASREngine() {
        asrCore = new AsrCore();
        simpleParams = new SimpleParams();
        request = new AsrRecognizeRequest("", "", "");
        engineParams = new EngineParams();
        pauseRequest = new PauseRequest();
        listener = new AsrListenerAdapter(this);
    }

    /**
     * 应用识别意图中的参数，并发送启动识别的消息。
     */
    public void applyIntent(AICloudASRIntent asrIntent) {
        // A null intent skips all field setup but still falls through to the start path below,
        // using whatever the request already holds.
        if (asrIntent == null) {
            Logger2.debug("AICloudASREngine", "AICloudASRIntent is null !");
        } else {
            Logger2.debug("AICloudASREngine", "AICloudASRIntent " + asrIntent);
            // Connect and read timeouts are fixed at 5000 and the overall timeout at 60, whatever
            // the intent says.
            request.readTimeout = 5000;
            request.timeout = 60;
            request.clientId = null;
            request.enableStream = false;
            request.connectTimeout = 5000;

            // maxLength works out to 600.
            request.maxLength = 10 * 60;
            request.useSsl = false;
            request.callback = null;

            // The engine and the pause request get the same pause time of 300, so both sides
            // agree.
            engineParams.pauseTime = 300;
            pauseRequest.pauseTime = 300;
            request.enableConfidence = true;
            request.hotWords = null;

            // pauseEnabled is only ever set to true here; when engineParams.enabled is false, the
            // pause request keeps its earlier value.
            if (engineParams.enabled) {
                pauseRequest.pauseEnabled = engineParams.enabled;
            } else {
                Logger2.debug("AICloudASREngine", "mLocalVadConfig.isVadEnable() is false, ignore set aICloudASRIntent.isLocalVadEnable()");
            }

            request.serverUrl = "";
            if (!TextUtils.isEmpty(null)) {
                request.userId = null;
            }

            if (!TextUtils.isEmpty(null)) {
                request.lmId = null;
            }

            request.enablePunctuation = false;

            // Number conversion is one of only five settings taken from the intent; the rest are
            // fixed defaults.
            request.enableNumberConvert = asrIntent.enableNumberConvert;

            request.selfCustomWakeupScore = 0;
            request.customWakeupWord = null;
            request.wakeupEnabled = false;
            request.enableTone = false;
            request.enableLanguageClassifier = false;
            request.enableSNTime = asrIntent.enableSNTime;
            request.language = "";
            request.resource = asrIntent.resource;
            request.enableRealTimeFeedback = asrIntent.enableRealTimeFeedback;
            request.enableVoiceActivity = asrIntent.enableVoiceActivity;
            request.debug = false;
            request.extraFlag = false;
            request.nbest = 0;
            request.enableRecord = false;
            request.wakeupWords = null;
            // The audio type comes from the first declared AudioFormat constant, not from the
            // intent; for example, if OGG is declared first, audioType becomes 0. A constant
            // outside these five cases leaves audioType unchanged.
            switch (AudioFormat.values()[0]) {
                case OGG:
                    request.audioType = 0;
                    break;

                case OGG_OPUS:
                    request.audioType = 1;
                    break;

                case WAV:
                    request.audioType = 2;
                    break;

                case MP3:
                    request.audioType = 3;
                    break;

                case OPUS:
                    request.audioType = 4;
                    break;
                default:
            }

            request.serverName = null;
            request.users = null;
            request.domain = "";
            request.contextId = "";
            request.organization = null;
            request.enableVad = true;
            request.minSpeechLength = 0.0f;

            String enableEmotion = "enableEmotion";
            String lmList = "lmList";
            String phraseHints = "phraseHints";
            // A new map is built on each call, with emotion off and the phrase hints and LM list
            // entries set to null.
            Map<String, Object> map = new HashMap<>();
            map.put(enableEmotion, false);
            map.put(phraseHints, null);
            map.put(lmList, null);
            synchronized (asrIntent) {
            }
            request.extraParams = map;
        }
        // Copies the field to a local so the null check and the uses below all see the same
        // reference.
        AsrCore asrCore = this.asrCore;
        if (asrCore != null) {
            AsrRecognizeRequest loginfo = request;
            PauseRequest arg = pauseRequest;
            ProfileState profileState = asrCore.authState;
            // A missing or invalid auth profile stops the start before the request is attached,
            // and the state is passed to notifyAuthError.
            if (profileState == null || !profileState.valid) {
                asrCore.notifyAuthError(profileState);
                return;
            }
            // The request is attached before the custom check, so AsrCore keeps it even when that
            // check fails.
            asrCore.request = loginfo;
            asrCore.pauseRequest = arg;
            // The resource "custom" requires a non-empty lmId; resource must be non-null here, or
            // equals throws.
            if (loginfo instanceof AsrRecognizeRequest && loginfo.resource.equals("custom") && TextUtils.isEmpty(((AsrRecognizeRequest) asrCore.request).lmId)) {
                // Reports error 70926 as MSG_ERROR and also logs it; no start message is posted.
                asrCore.sendMessage(MessageType.MSG_ERROR, new ApiException2(70926, "设置识别服务器类型为custom须同时设置lmId", null));
                Logger2.error(asrCore.tag, "error: 设置识别服务器类型为custom须同时设置lmId");
                return;
            }
            // Reached only after both the auth check and the custom-resource check pass.
            asrCore.postMessage(MessageType2.MSG_START, null);
        }
    }

}
