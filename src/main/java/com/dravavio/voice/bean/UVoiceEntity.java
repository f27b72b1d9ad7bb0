/*
 * Data shape for a recognition reply: a list of net_asr entries, each exposing the engine mode,
 * result text, result type, return code, session id and speech start and end points as strings,
 * through public fields and matching getters.
 */
package com.dravavio.voice.bean;

import java.util.List;

public class UVoiceEntity {

    /**
     * The getter returns this same public list, so callers and the field share one list.
     */
    public List<net_asr> net_asr;

    public List<UVoiceEntity.net_asr> getNet_asr() {
        return net_asr;
    }

    /**
     * An inner, non-static class, so creating one with new requires an enclosing UVoiceEntity
     * instance.
     */
    public class net_asr {

        public String engine_mode;
        public String last_result;
        public String recognition_result;
        public String result_type;
        public String returnCode;
        public String sessionID;
        public String speechEndPoint;
        public String speechStartPoint;

        public net_asr() {
        }

        public String getEngine_mode() {
            return engine_mode;
        }

        public String getLast_result() {
            return last_result;
        }

        public String getRecognition_result() {
            return recognition_result;
        }

        public String getResult_type() {
            return result_type;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public String getSessionID() {
            return sessionID;
        }

        public String getSpeechEndPoint() {
            return speechEndPoint;
        }

        public String getSpeechStartPoint() {
            return speechStartPoint;
        }
    }
}
