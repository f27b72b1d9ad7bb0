/*
 * Appends one text message, built from the string given at construction, to the chat adapter of a
 * VoiceAct when the task runs.
 */
package app.voice.ui;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import app.voice.ui.chat.MessageAdapter;
import app.voice.ui.chat.holder.MessageHolder;
import app.voice.ui.chat.model.TextMessage;

import selbevia.obfuscator.StringDecoder;

public final class AddMessageTask implements Runnable {
    public final VoiceAct activity;
    public final String message;

    public AddMessageTask(VoiceAct activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        VoiceAct voiceAct = this.activity;
        String str = this.message;
        int i = VoiceAct.IDLE_STATE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        MessageAdapter messageAdapter = voiceAct.adapter;
        if (messageAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            messageAdapter = null;
        }
        int i2 = MessageHolder.TYPE;
        // The number given to TextMessage is the one MessageAdapter.onCreateViewHolder tests for,
        // so this message is shown with a UserMessageHolder; addMessage also notifies the insert
        // and scrolls the list to it.
        messageAdapter.addMessage(new TextMessage(2131493410, str));
    }
}
