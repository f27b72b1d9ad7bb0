package app.voice.ui.chat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrotro.lib.smart.assistant.R;

import app.voice.ui.chat.model.ChatMessage;
import app.voice.ui.chat.model.TextMessage;

/** Shows a chat bubble's text in the layout's messageText view. */
public abstract class MessageHolder extends RecyclerView.ViewHolder {
    /** The view type of a text bubble (its layouts are given by the message). */
    public static final int TYPE = 0;

    public final TextView messageText;

    protected MessageHolder(View itemView) {
        super(itemView);
        messageText = itemView.findViewById(R.id.messageText);
    }

    public void bind(ChatMessage message) {
        if (message instanceof TextMessage) {
            messageText.setText(((TextMessage) message).text);
        }
    }
}
