/*
 * Describes a cloud speech recognition request as nested beans for audio format, recognition
 * options, dispatch, reply template and speech synthesis, plus ids, topic and wake-up word. Nested
 * beans are null until set, while boolean flags default to false unless a field initialiser says
 * otherwise. AudioBean defaults describe 16000 Hz, 2-byte, single-channel audio, and the reply
 * template defaults its widget flag to true. Phrase hints enter as JSON text and leave as parsed
 * PhraseHint objects, the only conversion the class performs.
 */
package com.quavador.libbase.export.bean;

import com.quavador.libbase.JsonHelper;

import java.util.List;

public class CloudAsrReqBean {


    /**
     * Left null until setAsrParams runs; the same holds for every nested bean field in this class.
     */
    private AsrParamsBean asrParams;
    private AudioBean audio;
    private DispatchParamsBean dispatchParams;
    private String recordId;
    private ResponseTemplateBean responseTemplate;
    private String sessionId;
    /**
     * Defaults to false, like every boolean field here without an initialiser.
     */
    private boolean simulateOneshot;
    private String topic;
    private TtsParamsBean ttsParams;
    private String wakeupWord;

    public AsrParamsBean getAsrParams() {
        return asrParams;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public DispatchParamsBean getDispatchParams() {
        return dispatchParams;
    }

    public String getRecordId() {
        return recordId;
    }

    public ResponseTemplateBean getResponseTemplate() {
        return responseTemplate;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getTopic() {
        return topic;
    }

    public TtsParamsBean getTtsParams() {
        return ttsParams;
    }

    public String getWakeupWord() {
        return wakeupWord;
    }

    public boolean isSimulateOneshot() {
        return simulateOneshot;
    }

    public void setAsrParams(AsrParamsBean asrParams) {
        this.asrParams = asrParams;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setDispatchParams(DispatchParamsBean dispatchParams) {
        this.dispatchParams = dispatchParams;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setResponseTemplate(ResponseTemplateBean responseTemplate) {
        this.responseTemplate = responseTemplate;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSimulateOneshot(boolean simulateOneshot) {
        this.simulateOneshot = simulateOneshot;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTtsParams(TtsParamsBean ttsParams) {
        this.ttsParams = ttsParams;
    }

    public void setWakeupWord(String wakeupWord) {
        this.wakeupWord = wakeupWord;
    }

    public static class ResponseTemplateBean {


        private DmBean dm;

        public DmBean getDm() {
            return dm;
        }

        public void setDm(DmBean dm) {
            this.dm = dm;
        }

        public static class DmBean {

            /**
             * Starts true, unlike every other boolean in this file, so a new DmBean keeps the
             * widget flag on unless setWidget(false) is called.
             */
            private boolean widget = true;

            public boolean isWidget() {
                return widget;
            }

            public void setWidget(boolean widget) {
                this.widget = widget;
            }
        }
    }

    public static class TtsParamsBean {


        private boolean enableStreamURL;

        public boolean isEnableStreamURL() {
            return enableStreamURL;
        }

        public void setEnableStreamURL(boolean enableStreamURL) {
            this.enableStreamURL = enableStreamURL;
        }
    }

    public static class DispatchParamsBean {


        private boolean fullDuplexNear;

        public boolean isFullDuplexNear() {
            return fullDuplexNear;
        }

        public void setFullDuplexNear(boolean fullDuplexNear) {
            this.fullDuplexNear = fullDuplexNear;
        }
    }

    public static class AudioBean {


        /**
         * Has no default and stays null until setAudioType, while the numeric fields below do have
         * defaults.
         */
        private String audioType;
        /**
         * With the defaults of 16000 samples per second, 2 bytes per sample and 1 channel, one
         * second of audio is 16000 × 2 × 1 = 32000 bytes.
         */
        private int sampleRate = 16000;
        private int sampleBytes = 2;
        private int channel = 1;

        public String getAudioType() {
            return audioType;
        }

        public int getChannel() {
            return channel;
        }

        public int getSampleBytes() {
            return sampleBytes;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public void setAudioType(String audioType) {
            this.audioType = audioType;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setSampleBytes(int sampleBytes) {
            this.sampleBytes = sampleBytes;
        }


        public void setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
        }


    }

    /**
     * Element type of AsrParamsBean's phrase hints; instances come from the JSON parsed in
     * setPhraseHints, with data a list of strings alongside a name and a type.
     */
    public static class PhraseHint {


        private List<String> data;
        private String name;
        private String type;

        public List<String> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class AsrParamsBean {


        /**
         * Every flag in this bean defaults to false, and res and phraseHints stay null until set.
         */
        private boolean enableAudioDetection;

        private boolean enableConfidence;

        private boolean enableEmotion;

        private boolean enableNumberConvert;
        private boolean enablePunctuation;
        private List<PhraseHint> phraseHints;
        private boolean realBack;
        private String res;
        private boolean toneEnable;
        private boolean vadEnable;

        public List<PhraseHint> getPhraseHints() {
            return phraseHints;
        }

        public String getRes() {
            return res;
        }

        public boolean isEnableAudioDetection() {
            return enableAudioDetection;
        }

        public boolean isEnableConfidence() {
            return enableConfidence;
        }

        public boolean isEnableEmotion() {
            return enableEmotion;
        }

        public boolean isEnableNumberConvert() {
            return enableNumberConvert;
        }

        public boolean isEnablePunctuation() {
            return enablePunctuation;
        }

        public boolean isRealBack() {
            return realBack;
        }

        public boolean isToneEnable() {
            return toneEnable;
        }

        public boolean isVadEnable() {
            return vadEnable;
        }

        public void setEnableAudioDetection(boolean enableAudioDetection) {
            this.enableAudioDetection = enableAudioDetection;
        }

        public void setEnableConfidence(boolean enableConfidence) {
            this.enableConfidence = enableConfidence;
        }

        public void setEnableEmotion(boolean enableEmotion) {
            this.enableEmotion = enableEmotion;
        }

        public void setEnableNumberConvert(boolean enableNumberConvert) {
            this.enableNumberConvert = enableNumberConvert;
        }

        public void setEnablePunctuation(boolean enablePunctuation) {
            this.enablePunctuation = enablePunctuation;
        }

        /**
         * Takes JSON text rather than a list, unlike the getter, and replaces phraseHints with
         * what JsonHelper's fromJsonList parses into PhraseHint objects; an array holding one
         * object with name, type and data fields gives a one-element list. For null or malformed
         * text the field gets whatever fromJsonList returns.
         */
        public void setPhraseHints(String json) {
            this.phraseHints = JsonHelper.getInstance().fromJsonList(json, PhraseHint.class);
        }

        public void setRealBack(boolean realBack) {
            this.realBack = realBack;
        }

        public void setRes(String res) {
            this.res = res;
        }

        public void setToneEnable(boolean toneEnable) {
            this.toneEnable = toneEnable;
        }

        public void setVadEnable(boolean vadEnable) {
            this.vadEnable = vadEnable;
        }
    }
}
