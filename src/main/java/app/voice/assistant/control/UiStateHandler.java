/*
 * Maps voice-state messages to UI changes on every VoiceAct in VoiceRouter.activities, running as
 * the callback of VoiceRouter's main-looper Handler. Each message's what value is first stored as
 * VoiceRouter.currentState. One of four branches then adjusts the action button and status text: 0
 * re-enables the button, 1 shows the status text, 2 hides it, and 3 disables the button. Each
 * branch also sets the button label. Other values only update the stored state, and every path
 * returns true so the message counts as handled.
 */
package app.voice.assistant.control;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;


import selbevia.obfuscator.StringDecoder;

public final class UiStateHandler implements Handler.Callback {
    /**
     * The single shared instance, which VoiceRouter hands to its main-thread Handler.
     */
    public static final UiStateHandler INSTANCE = new UiStateHandler();

    @Override
    public final boolean handleMessage(Message message) {
        VoiceRouter router = VoiceRouter.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        // message.what carries the new voice state and is stored as the router's current state
        int state = message.what;
        VoiceRouter.currentState = state;
        // State 0 is the value VoiceRouter.startVoiceTask requires before it will start a task, so
        // the button becomes pressable again here.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    if (state == 3) {
                        // State 3 is the one VoiceCommandTask sends before it shows and speaks a
                        // reply, and the button stays disabled for that phase.
                        for (Job ref : VoiceRouter.activities) {
                            VoiceAct activity = (VoiceAct) ref;
                            Button button = activity.actionButton;
                            if (button == null) {
                                StringDecoder.decode(new byte[]{}, "");
                                button = null;
                            }
                            button.setEnabled(false);
                            Button button2 = activity.actionButton;
                            if (button2 == null) {
                                StringDecoder.decode(new byte[]{}, "");
                                button2 = null;
                            }
                            button2.setText(StringDecoder.decode(new byte[]{}, ""));
                        }
                        return true;
                    }
                } else {
                    // State 2 is posted while recognized text is sent for understanding; the
                    // status text is hidden with View.GONE, value 8.
                    for (Job ref : VoiceRouter.activities) {
                        VoiceAct activity = (VoiceAct) ref;
                        TextView statusView = activity.statusText;
                        if (statusView == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            statusView = null;
                        }
                        statusView.setVisibility(8);
                        Button button = activity.actionButton;
                        if (button == null) {
                            StringDecoder.decode(new byte[]{}, "");
                            button = null;
                        }
                        button.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                    return true;
                }
            } else {
                // State 1 is posted when speech recognition begins; the status text becomes
                // VISIBLE, value 0.
                for (Job ref : VoiceRouter.activities) {
                    VoiceAct activity = (VoiceAct) ref;
                    TextView statusView = activity.statusText;
                    if (statusView == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        statusView = null;
                    }
                    statusView.setVisibility(0);
                    Button button = activity.actionButton;
                    if (button == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        button = null;
                    }
                    button.setText(StringDecoder.decode(new byte[]{}, ""));
                }
                return true;
            }
        } else {
            for (Job ref : VoiceRouter.activities) {
                VoiceAct activity = (VoiceAct) ref;
                Button button = activity.actionButton;
                if (button == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    button = null;
                }
                button.setEnabled(true);
                Button button2 = activity.actionButton;
                if (button2 == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    button2 = null;
                }
                button2.setText(StringDecoder.decode(new byte[]{}, ""));
            }
            return true;
        }
        // Reached only for states outside 0 to 3; currentState is already stored, so nothing else
        // changes.
        return true;
    }
}
