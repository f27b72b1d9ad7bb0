package app.voice.ui.chat.model;

/** One bubble of the voice chat; viewType is the layout it is shown with. */
public abstract class ChatMessage {
    public final int viewType;

    protected ChatMessage(int viewType) {
        this.viewType = viewType;
    }
}
