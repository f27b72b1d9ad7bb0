/*
 * Receives wakeup-engine events as an AudioSink and passes the meaningful ones on. A wakeup word
 * parsed from the JSON result goes to the static wakeup listener held by WakeupEngine, and init
 * codes go to the InitNotifier. Errors are logged, while raw-data and ready events only write
 * debug logs. Most paths are gated on the public listener field, so nothing is relayed until a
 * caller assigns it.
 */
package app.asr.engine;

import com.dravavio.qiwu.module.wakeup.IWakeupListener;

import java.util.Map;
import java.util.Objects;

import runtime.jvm.internal.StringUtils2;

import app.config.ApiException2;
import app.config.Payload;
import app.audio.sink.AudioSink;
import app.file.Logger2;
import app.session.InitNotifier;
import app.session.WakeupEngine;
import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class WakeupEngineCallback extends AudioSink {
    /**
     * Must be assigned after construction; while it is null, errors, init codes and wakeup words
     * are all dropped.
     */
    public InitNotifier listener = null;

    public WakeupEngineCallback(WakeupEngineHolder wakeupEngineHolder) {
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (listener != null) {
        }
    }

    @Override
    public final void setSpeed(int i) {
        if (listener != null) {
            listener.notifyInit(i);
        }
    }
    @Override
    public final void setFormat(ApiException2 aiWakeupException) {
        if (listener != null) {
            AsrLog.error(aiWakeupException == null ? null : aiWakeupException.toString());
        }
    }


    @Override
    public final void writeAt(int i, byte[] bArr, int i2) {
        if (listener != null) {
            try {
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Parses the wakeup result and passes the wakeup word to the registered wakeup listener
    @Override
    public final void setCallback(Payload aiWakeupResult) {
        // Only data type 0 is parsed; results of any other type are ignored.
        if (aiWakeupResult.dataType == 0) {
            try {
                JSONObject wakeupWord = new JSONObject(aiWakeupResult.data.toString());
                // Both keys must be present and non-null. For example,
                // {"confidence":0.9,"wakeupWord":"xiao le"} yields onWakeUp("xiao le"). A missing
                // key drops the result silently, and a non-numeric confidence throws a
                // JSONException that is caught below.
                if (!wakeupWord.isNull("confidence") && !wakeupWord.isNull("wakeupWord")) {
                    wakeupWord.getDouble("confidence");
                    String word = wakeupWord.getString("wakeupWord");
                    if (listener != null) {
                        AsrLog.info(StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), word));
                        IWakeupListener wakeupListener = WakeupEngine.wakeupListener;
                        // With no wakeup listener registered, this throws a NullPointerException,
                        // which the JSONException handler does not catch, so it reaches the
                        // caller.
                        Objects.requireNonNull(wakeupListener, StringDecoder.decode(new byte[]{}, ""));
                        wakeupListener.onWakeUp(word);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON is printed and the wakeup is discarded.
                e.printStackTrace();
            }
        }
    }
    @Override
    public final void setVolume(float f) {
    }
    @Override
    public final void writeChunk(byte[] bArr, int i) {
        if (listener != null) {
        }
    }
    @Override
    public final void flush() {

    }

    @Override
    public final void setParameters(int i, Map map) {
    }

    @Override
    public final void writeBuffer(byte[] bArr, int i) {
        // Raw wakeup audio is only logged; the bytes are not forwarded.
        Logger2.debug("AIWakeupEngine", "onRawWakeupDataReceived");
        if (listener != null) {
        }
    }
    @Override
    public final void pause() {
    }
    @Override
    public final void start() {
    }
    @Override
    public final void stop() {
        // The ready-for-speech event arrives here and is only logged.
        Logger2.debug("AIWakeupEngine", "onReadyForSpeech");
        if (listener != null) {
        }
    }

    @Override
    public final void seek(int position) {

    }
}
