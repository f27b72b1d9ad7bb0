/*
 * Receives TTS status messages on a given Looper and relays them to the TtsProcessor's
 * eventListener. handleMessage first finds the TtsMessageType whose code equals message.what, then
 * branches on the case number that TtsEnumSwitchMaps.handlerMap gives for that type's ordinal.
 * Init results go to the wakeup callback's init listener, errors go to reportError, and the final
 * branch closes the stats writer and resets the listener. When the processor has no eventListener,
 * each branch returns without doing anything.
 */
package app.audio.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dravavio.qiwu.module.tts.ITTS;

import app.asr.engine.TtsListener;
import app.config.ApiException2;
import app.file.Logger2;
import app.file.StatInfoWriter;
import app.voice.wakeup.action.InitCallbackHolder;
import app.voice.wakeup.action.TtsCallbacks;
import app.log.AsrLog;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

public final class TtsMessageHandler extends Handler {
    public TtsProcessor kernel;

    /**
     * handleMessage runs on the thread of the looper passed here, not on the thread that posted
     * the message.
     */
    public TtsMessageHandler(TtsProcessor kernel, Looper looper) {
        super(looper);
        this.kernel = kernel;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        int what = message.what;
        TtsMessageType messageType = null;
        TtsMessageType[] types = TtsMessageType.values();
        int length = types.length;
        // Linear scan over the enum constants; the first constant whose code equals what wins, so
        // if two constants share a code, the one with the lower ordinal is chosen.
        for (int i = 0; ; i++) {
            if (i >= length) {
                break;
            }
            TtsMessageType type = types[i];
            if (what == type.code) {
                messageType = type;
                break;
            }
        }
        // A what value that matches no code is logged as a warning and dropped.
        if (messageType == null) {
            Logger2.w(TtsProcessor.TAG, "");
            return;
        }
        // For example, an ordinal of 0 maps to case 1, while ordinal 4 maps to 0 and lands in
        // default.
        switch (TtsEnumSwitchMaps.handlerMap[messageType.ordinal()]) {
            case 1: {
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    // message.obj must be an Integer; 0 means init succeeded, and any other value
                    // is passed to onInitError as the error code.
                    int result = ((Integer) message.obj).intValue();
                    InitCallbackHolder wakeupCallback = ttsListener.wakeupCallback;
                    if (wakeupCallback != null) {
                        if (result == 0) {
                            AsrLog.d(StringDecoder.decode(new byte[]{}, ""));
                            wakeupCallback.initListener.onInitSucceed();
                            return;
                        }
                        AsrLog.e(StringUtils2.concat(StringDecoder.decode(new byte[]{}, ""), result));
                        wakeupCallback.initListener.onInitError(result, StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    if (ttsListener.wakeupCallback != null) {
                        String text = ttsListener.owner.text;
                    }
                    return;
                }
                return;
            }
            case 3: {
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    if (ttsListener.wakeupCallback != null) {
                        String text = ttsListener.owner.text;
                        StringDecoder.decode(new byte[]{}, "");
                        AsrLog.d(StringDecoder.decode(new byte[]{}, ""));
                        // The result callback is shared through a static field in TtsCallbacks,
                        // not held by this handler, and is given result 0.
                        ITTS.ITTSCallBack resultCallback = TtsCallbacks.resultCallback;
                        if (resultCallback == null) {
                            StringDecoder.decode(new byte[]{}, "");
                        }
                        resultCallback.onResult(0);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    // message.obj must be an ApiException2, as posted by
                    // TtsCallbackAdapter.reportError or CloudTtsKernel message 8.
                    ttsListener.reportError((ApiException2) message.obj);
                    return;
                }
                return;
            }
            case 5: {
                Object[] args = (Object[]) message.obj;
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                ((Boolean) args[2]).booleanValue();
                if (this.kernel.eventListener != null) {
                    return;
                }
                return;
            }
            case 6: {
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    if (ttsListener.wakeupCallback != null) {
                        String text = ttsListener.owner.text;
                    }
                    return;
                }
                return;
            }
            case 7: {
                // The stats writer is closed even when no eventListener is set; resetting the
                // listener happens only if one exists.
                StatInfoWriter info = this.kernel.statInfo;
                if (info != null) {
                    info.close();
                }
                TtsListener ttsListener = this.kernel.eventListener;
                if (ttsListener != null) {
                    ttsListener.reset();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
