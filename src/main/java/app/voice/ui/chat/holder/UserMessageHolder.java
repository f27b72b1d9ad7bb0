package app.voice.ui.chat.holder;

import android.view.View;

/** The bubble of the layout voice_item_reply. */
public final class UserMessageHolder extends MessageHolder {
    public UserMessageHolder(View itemView) {
        super(itemView);
    }
}
