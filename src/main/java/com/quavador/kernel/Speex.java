/*
 * Wraps a native speex library, loaded once when the class initialises, and offers two independent
 * ways to drive it. The dds path calls ddsInit to create a session whose handle goes into
 * mEngineId, then ddsFeed for each buffer and ddsDestroy at the end. The type passed to ddsInit
 * chooses encode or decode for every later call on that path. The other path uses the engineId
 * field and only the encode natives: init with a callback, then start, feed, stop and destroy. If
 * the library failed to load, isSoValid returns false and ddsInit returns 0.
 */
package com.quavador.kernel;

import com.quavador.common.AiLog;

import org.json.JSONObject;

public class Speex extends Abs {

    private static final String TAG = "Speex";
    /**
     * Values of mType; the switch statements in ddsInit, ddsFeed and ddsDestroy match on these
     * literal numbers rather than on the constants.
     */
    public static final int SPX_TO_PCM = 0; //spx -> pcm
    public static final int PCM_TO_SPX = 1; //pcm -> spx
    /**
     * Set only by ddsInit; it starts at 0, so before that call ddsFeed and ddsDestroy take the
     * decode branch.
     */
    private int mType = 0;
    /**
     * Handle for the callback-based encode session, kept apart from mEngineId; init sets it and
     * destroy resets it to 0.
     */
    private long engineId;
    /**
     * Written only by the static block below; the load error is caught so the class still
     * initialises, and the failure shows up when a native method is called instead.
     */
    private static boolean loadSoOk = false;

    static {
        try {
            AiLog.debug(TAG, "before load speex library");
            System.loadLibrary("speex");
            AiLog.debug(TAG, "after load speex library");
            loadSoOk = true;
        } catch (UnsatisfiedLinkError ex) {
            loadSoOk = false;
            ex.printStackTrace();
            AiLog.error("QuavaDor Error", "Please check useful libspeex.so, and put it in your libs dir!");
        }
    }

    public static boolean isSoValid() {
        return loadSoOk;
    }

    /**
     * Frees the native session that matches mType, so it must see the same type ddsInit used; a
     * type other than 0 or 1 frees nothing.
     */
    public void ddsDestroy() {
        if (!checkCore("ddsDestroy")) {
            return;
        }
        String s = "ddsDestroy..., type = " + mType;
        // 0 : spx_to_pcm; 1 : pcm_to_spx
        switch (mType) {
            case 1:
                speex_encode_del2(mEngineId);
                break;

            case 0:
                speex_decode_del2(mEngineId);
                break;
        }
    }

    /**
     * @param input       根据编解码，input 为 PCM 或者 SPX
     * @param outResultId 编码或解码结果的输出缓冲
     */
    public int ddsFeed(byte[] input, int inputSize, byte[] outResultId) {
        // Returns -1 when checkCore refuses, 0 for an mType other than 0 or 1, and otherwise the
        // native result; the encoded or decoded bytes are written into the caller's outResultId
        // buffer.
        if (!checkCore("ddsFeed")) {
            return -1;
        }
        int ret = 0;
        switch (mType) {
            case 1:
                ret = speex_encode_enc2(mEngineId, input, outResultId);
                break;
            case 0:
                ret = speex_decode_dec2(mEngineId, input, outResultId);
                break;
        }
        return ret;
    }

    public long ddsInit(int type, String params) {
        // The library check comes before mType is stored, so on failure the previous type stays. A
        // type other than 0 or 1 creates nothing and returns whatever mEngineId already held.
        if (!Speex.isSoValid()) {
            return 0;
        }
        this.mType = type;
        String s;
        switch (type) {
            case 1:
                s = "ddsInit pcm2ogg params = " + params;
                mEngineId = speex_encode_new2(params);
                break;
            case 0:
                s = "ddsInit ogg2pcm params = " + params;
                mEngineId = speex_decode_new2(params);
                break;
        }
        s = "ddsInit result = " + mEngineId;
        return mEngineId;
    }

    public void destroy() {
        AiLog.debug(TAG, "destroy:" + engineId);
        speex_encode_delete(engineId);
        AiLog.debug(TAG, "destroy finished:" + engineId);
        // Zeroing engineId after delete means any later feed or stop call passes handle 0 to the
        // native side.
        engineId = 0;
    }

    public int feed(byte[] s) {
        return speex_encode_feed(engineId, s);
    }

    /**
     * Must run before start, feed or stop, since each of those passes the handle stored here.
     */
    public long init(speex_callback callback) {
        engineId = speex_encode_new(callback);
        AiLog.debug(TAG, "init:" + engineId);
        return engineId;
    }

    public int start(int channel, int samplerate, int bitrate, int complexity, int framesize) {
        // Packs the arguments into a JSON object; for example channel 1 and samplerate 16000 give
        // "channels":1 and "samplerate":16000 alongside bitrate, complexity and framesize. A
        // failure in put is only printed, so a partial object is still sent.
        JSONObject jso = new JSONObject();
        try {
            jso.put("channels", channel);
            jso.put("samplerate", samplerate);
            jso.put("bitrate", bitrate);
            jso.put("complexity", complexity);
            jso.put("framesize", framesize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AiLog.debug(TAG, "start:" + engineId);
        int ret = speex_encode_start(engineId, jso.toString());
        // Any negative native code is logged and collapsed to -1; zero and positive values pass
        // through unchanged.
        if (ret < 0) {
            AiLog.error(TAG, "start failed! Error code: " + ret);
            return -1;
        }
        AiLog.debug(TAG, "start ret:" + ret);
        return ret;
    }

    public int stop() {
        AiLog.debug(TAG, "stop:" + engineId);
        return speex_encode_stop(engineId);
    }

    public static native long speex_encode_new(speex_callback callback);

    public static native int speex_encode_feed(long engineId, byte[] s);

    public static native int speex_encode_start(long engineId, String params);

    public static native int speex_encode_stop(long engineId);

    public static native int speex_encode_delete(long engineId);

    public static native long speex_decode_new(speex_callback callback);

    public static native int speex_decode_feed(long engineId, byte[] s);

    public static native int speex_decode_start(long engineId, String params);

    public static native int speex_decode_stop(long engineId);

    public static native int speex_decode_delete(long engineId);

    /**
     * The variants ending in 2 take a params string instead of a callback and back the dds
     * methods, writing results into a caller-supplied output array.
     */
    public static native long speex_encode_new2(String params);

    public static native int speex_encode_enc2(long engineId, byte[] input,
                                               byte[] output);

    public static native int speex_encode_del2(long engineId);

    public static native long speex_decode_new2(String params);

    public static native int speex_decode_dec2(long engineId, byte[] input,
                                               byte[] output);

    public static native int speex_decode_del2(long engineId);

    /**
     * Callback handed to speex_encode_new or speex_decode_new; both methods return 0 unless a
     * subclass overrides them.
     */
    public static class speex_callback {
        public int enc(long engineId, byte[] data, long framecount) {
            return 0;
        }

        public int dec(long engineId, byte[] data, long dataSize) {
            return 0;
        }
    }
}
