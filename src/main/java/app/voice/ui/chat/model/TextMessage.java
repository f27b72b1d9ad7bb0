package app.voice.ui.chat.model;

/** A bubble of text. */
public final class TextMessage extends ChatMessage {
    public final String text;

    public TextMessage(int viewType, String text) {
        super(viewType);
        this.text = text;
    }
}
