/*
 * Shows recognition progress on the VoiceAct that VoiceRouter holds as active. Volume updates
 * rewrite its status text, and partial text either adds a new chat bubble or replaces the last
 * one. The activity's isListening flag ties the partials of one utterance together until final
 * text clears it. Events that arrive while no act is active are dropped.
 */
package app.asr.quavador;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;
import com.dravavio.qiwu.module.asr.IAsrListener;

import app.voice.assistant.control.Job;
import app.voice.assistant.control.VoiceRouter;
import app.voice.ui.chat.model.TextMessage;

import kotlin.jvm.internal.Intrinsics;

import selbevia.obfuscator.StringDecoder;

/** ASR listener that shows partial text in the voice chat list and the volume in the status text. */
public final class AsrTextListener implements IAsrListener {
    @Override public void onRecordStart()  {}
    @Override public void onSpeechBegin()  {}
    @Override public void onVolume(float v) {
        Job current = VoiceRouter.activeAct;
        if (current != null) {
            // The active Job is cast to VoiceAct without a check, so every Job set as active here
            // must be a VoiceAct.
            VoiceAct act = (VoiceAct) current;
            act.statusText.setText(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(v)));
        }
    }
    @Override public void onPartialText(String text) {
        Job current = VoiceRouter.activeAct;
        if (current != null) {
            VoiceAct act = (VoiceAct) current;
            // A true flag means this utterance's bubble is already the last item, so it is
            // overwritten in place; for example, partials "he" then "hello" leave one bubble
            // reading "hello".
            if (act.isListening) {
                // Replace the last bubble with the newer partial text
                int last = act.adapter.items.size() - 1;
                act.adapter.items.set(last, new TextMessage(2131493411, text));
                act.adapter.notifyItemChanged(last);
            } else {
                // The flag is set as the bubble is added, so the next partial replaces this bubble
                // instead of adding another.
                act.isListening = true;
                act.adapter.addMessage(new TextMessage(2131493411, text));
            }
        }
    }
    @Override public void onSpeechEnd()  {}
    @Override public void onFinishText(String text) {
        Job current = VoiceRouter.activeAct;
        // Clearing the flag ends the utterance, so the next partial starts a new bubble; the final
        // text itself is not written to the list.
        if (current != null) ((VoiceAct) current).isListening = false;
    }
    @Override public void onFinishError(int code, String msg) {}
    @Override public void onRecordStop()          {}
    @Override public void onArsStop()             {}
}
