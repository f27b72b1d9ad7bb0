/*
 * Backs a RecyclerView chat list with a caller-supplied list of ChatMessage items: each item's
 * viewType picks the holder onCreateViewHolder builds, and onBindViewHolder fills that holder from
 * the item. New messages go through addMessage, which appends to the list, notifies the insert and
 * scrolls to it. Items are identified by their position.
 */
package app.voice.ui.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.voice.ui.chat.holder.AssistantMessageHolder;
import app.voice.ui.chat.holder.MessageHolder;
import app.voice.ui.chat.holder.UserMessageHolder;
import app.voice.ui.chat.model.ChatMessage;

import selbevia.obfuscator.StringDecoder;

public final class MessageAdapter extends RecyclerView.Adapter {
    public final List<ChatMessage> items;
    public final RecyclerView recyclerView;

    public MessageAdapter(List<ChatMessage> list, RecyclerView recyclerView) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.items = list;
        this.recyclerView = recyclerView;
        // Ids come from getItemId, which returns the position itself, so an id stays tied to one
        // item only while items are appended at the end, as addMessage does.
        setHasStableIds(true);
    }

    public final void addMessage(ChatMessage chatMessage) {
        StringDecoder.decode(new byte[]{}, "");
        // The list object is the one the caller passed in; changing it elsewhere without a notify
        // call leaves the view out of step with the data.
        this.items.add(chatMessage);
        // Index of the item just added: with two items already present it is 2, the position both
        // notified and scrolled to.
        int size = this.items.size() - 1;
        notifyItemInserted(size);
        this.recyclerView.smoothScrollToPosition(size);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return this.items.get(i).viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder returns only MessageHolder subclasses.
        MessageHolder messageHolder = (MessageHolder) viewHolder;
        StringDecoder.decode(new byte[]{}, "");
        messageHolder.bind(this.items.get(i));
    }

    // The view type is the layout resource to inflate.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = MessageHolder.TYPE;
        MessageHolder holder;
        // Only the number AddMessageTask passes to TextMessage gets a UserMessageHolder; every
        // other view type is built as an AssistantMessageHolder.
        if (i == 2131493410) {
            View view = from.inflate(i, viewGroup, false);
            StringDecoder.decode(new byte[]{}, "");
            holder = new UserMessageHolder(view);
        } else {
            View view = from.inflate(i, viewGroup, false);
            StringDecoder.decode(new byte[]{}, "");
            holder = new AssistantMessageHolder(view);
        }
        return holder;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
