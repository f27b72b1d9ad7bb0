/*
 * Bridges AudioSink callbacks to the static IAsrListener and ask task held in AsrEngine2, and to
 * an AsrController for init results and errors. Each callback does nothing while engine is null,
 * and the constructor leaves it null, so engine must be assigned from outside before events take
 * effect. Speech begin, speech end and volume go to the listener. Payloads are parsed as JSON and
 * delivered as final or partial text.
 */
package app.asr.engine;

import android.text.TextUtils;

import com.quavador.common.JSONResultParser;
import com.dravavio.qiwu.module.asr.AsrTask;
import com.dravavio.qiwu.module.asr.IAsr;
import com.dravavio.qiwu.module.asr.IAsrListener;

import java.util.Map;

import app.asr.quavador.AsrController;
import app.asr.quavador.AsrEngine2;
import app.audio.sink.AudioSink;
import app.config.ApiException2;
import app.config.Payload;
import app.log.AsrLog;
import selbevia.obfuscator.StringDecoder;

public final class AsrListenerAdapter extends AudioSink {
    public AsrController engine = null;

    /**
     * The engine argument is not stored.
     */
    public AsrListenerAdapter(AICloudASREngine engine) {

    }

    @Override
    public final void write(byte[] data, int offset, int length) {
        if (engine != null) {
        }
    }

    /**
     * Sent to the listener as the start-of-speech signal.
     */
    @Override
    public final void flush() {
        if (engine != null) {
            // The listener is read from static state on every call, so it is whichever one is
            // registered at that moment; when it is null, the notification is skipped.
            IAsrListener iAsrListener = AsrEngine2.asrListener;
            if (iAsrListener == null) {
                StringDecoder.decode(new byte[]{},"");
                iAsrListener = null;
            }
            if (iAsrListener != null) iAsrListener.onSpeechBegin();
        }
    }

    @Override
    public final void setVolume(float value) {
        if (engine != null) {
            IAsrListener iAsrListener = AsrEngine2.asrListener;
            if (iAsrListener == null) {
                StringDecoder.decode(new byte[]{},"");
                iAsrListener = null;
            }
            if (iAsrListener != null) iAsrListener.onVolume(value);
        }
    }

    @Override
    public final void writeChunk(byte[] chunk, int length) {
        if (engine != null) {
        }
    }

    @Override
    public final void writeAt(int position, byte[] chunk, int size) {
    }

    @Override
    public final void pause() {
        if (engine != null) {
            IAsrListener iAsrListener = AsrEngine2.asrListener;
            if (iAsrListener == null) {
                StringDecoder.decode(new byte[]{},"");
                iAsrListener = null;
            }
            if (iAsrListener != null) iAsrListener.onSpeechEnd();
        }
    }

    @Override
    public final void seek(int position) {
    }

    @Override
    public final void setSpeed(int sampleRate) {
        if (engine != null) {
            engine.onInitResult(sampleRate);
        }
    }

    @Override
    public final void setFormat(ApiException2 e) {
        if (engine != null) {
            engine.handleError(e);
        }
    }

    @Override
    public final void setParameters(int pCount, Map params) {
    }

    @Override
    public final void start() {
        if (engine != null) {
        }
    }

    @Override
    public final void stop() {
        if (engine != null) {
        }
    }

    @Override
    public final void setCallback(Payload c) {
        if (engine != null) {
            StringDecoder.decode(new byte[]{},"");
            // Only payloads with dataType 0 are handled; c and its data must be non-null, because
            // data is turned into a string for parsing.
            if (c.dataType != 0) {
                return;
            }
            JSONResultParser jsonParser = new JSONResultParser(c.data.toString());
            // enabled marks a final result: its text goes to onFinishText, the log and the pending
            // AsrTask.
            if (c.enabled) {
                IAsrListener iAsrListener = AsrEngine2.asrListener;
                if (iAsrListener == null) {
                    StringDecoder.decode(new byte[]{},"");
                    iAsrListener = null;
                }
                if (iAsrListener != null) iAsrListener.onFinishText(jsonParser.getText());
                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{},""));
                logBuilder.append(jsonParser.getText());
                AsrLog.log(logBuilder.toString());
                IAsr.IAskTask iAskTask = AsrEngine2.askTask;
                // Only an AsrTask receives the success text; any other task type is skipped but
                // still cleared below.
                AsrTask task = iAskTask instanceof AsrTask ? (AsrTask) iAskTask : null;
                if (task != null) {
                    task.onArsSucceed(jsonParser.getText());
                }
                // Clearing the static task means each task gets at most one success call from
                // here.
                AsrEngine2.askTask = null;
                return;
            }
            // For a non-final result, the var field is sent as partial text only when it is
            // non-empty.
            String text = jsonParser.getVar();
            if (!TextUtils.isEmpty(text)) {
                IAsrListener iAsrListener = AsrEngine2.asrListener;
                if (iAsrListener == null) {
                    StringDecoder.decode(new byte[]{},"");
                    iAsrListener = null;
                }
                if (iAsrListener != null) iAsrListener.onPartialText(text);
            }
            // Partial results are logged even when their text is empty or null.
            StringBuilder libBuilder = new StringBuilder();
            libBuilder.append(StringDecoder.decode(new byte[]{},""));
            libBuilder.append(text);
            AsrLog.log(libBuilder.toString());
        }
    }

}
