/*
 * Runs one step of the voice pipeline, picking the step from the ordinal of the shared TaskState's
 * status. Most steps first post a UI state to HandlerHolder.handler. They then start asynchronous
 * work: speech recognition, language understanding, JSON parsing via the ThreadDispatcher, or
 * speech output. Each of these is given a callback (TextInputHandler, StateAction or
 * ResultCallbackTask) built around the same TaskState. Ordinal 0 stops the engines and marks the
 * state CANCELLED, while ordinal 6 only posts idle state 0. When WakeupFlags.enabled is false,
 * replies are still shown on the active VoiceAct and their callback is invoked directly with -2.
 */
package app.voice.assistant.control;

import android.os.Handler;
import android.text.TextUtils;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.nlu.QiWuNluManager;
import com.dravavio.qiwu.module.nlu.QiWuRequestTask;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import app.common.util.CommonUtils;
import app.dispatch.ThreadDispatcher;
import app.asr.quavador.AsrState;
import app.asr.quavador.CallbackAsrTask;
import app.nlu.result.NluResultCallback;
import app.voice.ui.AddMessageTask;
import app.assistant.smart.lib.core.voice.tts.WakeupAction;
import app.voice.wakeup.action.WakeupFlags;

import unnamed.StateAction;
import unnamed.TextInputHandler;

import selbevia.obfuscator.StringDecoder;

public final class VoiceCommandTask extends Lambda implements Function0 {
    /**
     * Shared with every callback built below; its status selects the branch and its result carries
     * text between steps.
     */
    public final TaskState request;

    @Override
    public Object invoke() {
        // Handed to reply callbacks in place of a playback result when speech output is skipped.
        Integer ACTION_NEG2 = -2;
        Handler target = null;
        // Branches follow the declaration order of State's constants, so reordering that enum
        // changes which step runs.
        int type = request.status.ordinal();
        Unit INSTANCE = Unit.INSTANCE;
        switch (type) {
            case 0:
                TaskState reqObj = this.request;
                // Ordinal 0 cancels understanding, stops speech output when enabled, and cancels
                // then stops recognition when ready, before marking CANCELLED and registering the
                // state.
                QiWuNluManager.getInstance().cancel();
                if (WakeupFlags.enabled) {
                    QiWuTTSManager.getInstance().stop();
                }
                if (AsrState.ready) {
                    QiWuAsrManager manager = QiWuAsrManager.getInstance();
                    manager.cancel();
                    manager.stop();
                }
                reqObj.setStatus(State.CANCELLED);
                StringDecoder.decode(new byte[]{}, "");
                CommonUtils.registerHandler(reqObj, ThreadDispatcher.INSTANCE);
                return INSTANCE;
            case 1:
                TaskState state = this.request;
                Handler handler = HandlerHolder.handler;
                if (handler == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = handler;
                }
                // State 3 makes UiStateHandler disable the action button while the reply is shown
                // and spoken.
                target.sendEmptyMessage(3);
                String output;
                if (TextUtils.isEmpty(state.result)) {
                    // No result text: pick one of three fixed replies at random
                    String[] candidates = new String[]{
                            StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, "")
                    };
                    // nextInt(3) yields 0, 1 or 2, one index per candidate; TextUtils.isEmpty
                    // treats null and "" alike.
                    output = candidates[Random.Default.nextInt(3)];
                } else output = state.result;
                Function1<Integer, Unit> callback = new StateAction(1, state);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                // The message is added on the UI thread of the active VoiceAct only; with none
                // active, the reply is still spoken.
                Job attached = VoiceRouter.activeAct;
                if (attached != null) {
                    VoiceAct cur = (VoiceAct) attached;
                    StringDecoder.decode(new byte[]{}, "");
                    cur.runOnUiThread(new AddMessageTask(cur, output));
                }
                // With speech output off, the callback runs at once with -2; otherwise it is
                // handed to TTS playback wrapped in WakeupAction.
                if (!WakeupFlags.enabled) {
                    callback.invoke(ACTION_NEG2);
                    return INSTANCE;
                }
                QiWuTTSManager.getInstance().play(output, new WakeupAction(callback));
                return INSTANCE;
            case 2:
                TaskState state2 = this.request;
                Handler handler2 = HandlerHolder.handler;
                if (handler2 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    handler2 = null;
                }
                // Ordinal 2 shows the status text, then starts recognition; if AsrState.ready is
                // false, the input callback gets null directly.
                handler2.sendEmptyMessage(1);
                TextInputHandler callback2 = new TextInputHandler(0, state2);
                StringDecoder.decode(new byte[]{}, "");
                if (!AsrState.ready) {
                    callback2.invoke(null);
                    return INSTANCE;
                }
                QiWuAsrManager.getInstance().start(new CallbackAsrTask(callback2));
                return INSTANCE;
            case 3:
                TaskState state3 = this.request;
                Handler handler3 = HandlerHolder.handler;
                if (handler3 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = handler3;
                }
                target.sendEmptyMessage(2);
                // Ordinal 3 sends the recognized text in result as a new NLU session, after moving
                // the UI to state 2.
                QiWuRequestTask request2 = new QiWuRequestTask();
                request2.setArsText(state3.result);
                request2.setNewSession(true);
                TextInputHandler callback3 = new TextInputHandler(1, state3);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                QiWuNluManager.getInstance().request(request2, new NluResultCallback(callback3));
                return INSTANCE;
            case 4:
                TaskState state4 = this.request;
                // Ordinal 4 hands parsing to ThreadDispatcher.executeTask with a kind-2 input
                // callback and sends no UI message.
                TextInputHandler callback4 = new TextInputHandler(2, state4);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                ThreadDispatcher.INSTANCE.executeTask(new JsonParseTask(callback4, state4));
                return INSTANCE;
            case 5:
                TaskState state5 = this.request;
                Handler handler4 = HandlerHolder.handler;
                if (handler4 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = handler4;
                }
                // Ordinal 5 repeats ordinal 1's reply flow but uses result as is, with no
                // fallback, and a kind-0 StateAction.
                target.sendEmptyMessage(3);
                String text = state5.result;
                Function1<Integer, Unit> callback5 = new StateAction(0, state5);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Job shared = VoiceRouter.activeAct;
                if (shared != null) {
                    VoiceAct cur2 = (VoiceAct) shared;
                    StringDecoder.decode(new byte[]{}, "");
                    cur2.runOnUiThread(new AddMessageTask(cur2, text));
                }
                if (!WakeupFlags.enabled) {
                    callback5.invoke(ACTION_NEG2);
                    return INSTANCE;
                }
                QiWuTTSManager.getInstance().play(text, new WakeupAction(callback5));
                return INSTANCE;
            case 6:
                Handler handler5 = HandlerHolder.handler;
                if (handler5 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = handler5;
                }
                // Ordinal 6 only returns the UI to state 0, which also lets startVoiceTask accept
                // a new request.
                target.sendEmptyMessage(0);
                return INSTANCE;
            case 7:
                TaskState state6 = this.request;
                Handler handler6 = HandlerHolder.handler;
                if (handler6 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                } else {
                    target = handler6;
                }
                target.sendEmptyMessage(3);
                String text2 = state6.result;
                // Ordinal 7 is the last reply, and ResultCallbackTask marks the state DONE whether
                // it is invoked with -2 or after playback.
                Function1<Integer, Unit> callback6 = new ResultCallbackTask(state6);
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Job voiceAct = VoiceRouter.activeAct;
                if (voiceAct != null) {
                    VoiceAct act = (VoiceAct) voiceAct;
                    StringDecoder.decode(new byte[]{}, "");
                    act.runOnUiThread(new AddMessageTask(act, text2));
                }
                if (!WakeupFlags.enabled) {
                    callback6.invoke(ACTION_NEG2);
                    return INSTANCE;
                }
                QiWuTTSManager.getInstance().play(text2, new WakeupAction(callback6));
                return INSTANCE;
            default:
                return INSTANCE;
        }
    }

    /**
     * super(0) declares this a zero-argument function.
     */
    public VoiceCommandTask(TaskState state) {
        super(0);
        this.request = state;
    }
}
