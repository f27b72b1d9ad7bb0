package app.voice.ui.chat.holder;

import android.view.View;

/** The bubble of the layout voice_item_speech. */
public final class AssistantMessageHolder extends MessageHolder {
    public AssistantMessageHolder(View itemView) {
        super(itemView);
    }
}
