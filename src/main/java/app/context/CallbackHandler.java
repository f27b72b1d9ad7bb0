/*
 * Runs on the given looper and turns each message code into one call on the holder's callback. The
 * code is mapped to a MessageType by scanning values(). A message is dropped when the holder's
 * initialState is STATE_CANCELED or when no type matches. Each case casts msg.obj to the type it
 * expects, so a sender passing the wrong type causes a ClassCastException on the looper thread.
 * With a null callback every case breaks and nothing is called.
 */
package app.context;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import app.common.util.CommonUtils;
import app.config.ApiException2;
import app.config.Payload;
import app.file.Logger2;

public final class CallbackHandler extends Handler {

    /**
     * The holder is read when each message is handled, not when it is sent, so later changes to
     * its state or callback apply to queued messages.
     */
    public CallbackHandler(ContextTask holder, Looper looper) {
        super(looper);
        this.holder = holder;
    }

    @Override
    public final void handleMessage(Message msg) {
        MessageType callbackMsg = null;
        super.handleMessage(msg);
        // Linear scan; the first constant whose code equals msg.what wins, so a duplicated code
        // always routes to the earlier constant.
        for (MessageType m : MessageType.values()){
            if(msg.what == m.code ){
                callbackMsg = m;
                break;
            }
        }

        // The cancel check comes before the unknown-code check, so a cancelled holder also
        // silences unmatched codes without an error log.
        if(holder.initialState == ProcessorState.STATE_CANCELED) {
            Logger2.debug(holder.processorTag, "mCallbackState is STATE_CANCELED , throw meesage");
            return;
        }

        if(callbackMsg == null) {
            Logger2.error(holder.processorTag, "callbackMsg is null");
            return;
        }

        switch (callbackMsg) {
            case MSG_FLUSH:
                if (holder.callback != null) {
                    holder.callback.flush();
                    return;
                }
                break;
            case MSG_INIT:
                // trialCount is stored before the callback check, so it updates even with no
                // callback; a null obj throws NullPointerException on unboxing.
                holder.trialCount = (int) msg.obj;
                if (holder.callback != null) {
                    holder.callback.setSpeed(holder.trialCount);
                    return;
                }
                break;
            case MSG_REFRESH_DST:
                // 无需回调处理
                if (holder.callback != null) {
                    return;
                }
                break;
            case MSG_DATA:
                byte[] rsb = (byte[]) msg.obj;
                if (holder.callback != null) {
                    // The full array length is passed, so the whole chunk is written.
                    holder.callback.writeChunk(rsb, rsb.length);
                    return;
                }
                break;
            case MSG_SEEK:
                if (holder.callback != null) {
                    holder.callback.seek((int) msg.obj);
                    return;
                }
                break;
            case MSG_ERROR:
                if (holder.callback != null) {
                    // Errors reach the callback through setFormat, carrying the ApiException2 from
                    // msg.obj.
                    holder.callback.setFormat((ApiException2) msg.obj);
                    return;
                }
                break;
            case MSG_STOP:
                if (holder.callback != null) {
                    holder.callback.stop();
                    return;
                }
                break;
            case MSG_PAUSE:
                if (holder.callback != null) {
                    holder.callback.pause();
                    return;
                }
                break;
            case MSG_PLAY:
                if (holder.callback != null) {
                    holder.callback.start();
                    return;
                }
                break;
            case MSG_SET_VOLUME:
                if (holder.callback != null) {
                    // The cast unboxes a Float; a Double in msg.obj would throw
                    // ClassCastException.
                    holder.callback.setVolume((float) msg.obj);
                    return;
                }
                break;
            case MSG_SET_CALLBACK:
                if (holder.callback != null) {
                    holder.callback.setCallback((Payload) msg.obj);
                    return;
                }
                break;
            case MSG_SET_ERROR:
                // 仅校验消息内容为字符串，不回调
                if (holder.callback != null) {
                    String error = (String) msg.obj;
                    return;
                }
                break;

            case MSG_SET_VAUDIO:
                // The string is wrapped in a one-entry map under "key" and passed with the value
                // 1.
                HashMap<String, String> h = CommonUtils.singletonMap("key", (String) msg.obj);
                if (holder.callback != null) {
                    holder.callback.setParameters(1, h);
                    return;
                }
                break;
            default:
        }
    }

    /**
     * Public and reassignable; handleMessage reads it for every message.
     */
    public ContextTask holder;
}
