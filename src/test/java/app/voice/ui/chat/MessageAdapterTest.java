package app.voice.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.voice.ui.chat.holder.AssistantMessageHolder;
import app.voice.ui.chat.holder.MessageHolder;
import app.voice.ui.chat.holder.UserMessageHolder;
import app.voice.ui.chat.model.ChatMessage;
import app.voice.ui.chat.model.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageAdapterTest {
    private static final int REPLY = 2131493410;
    private static final int SPEECH = 2131493411;

    @Test
    public void eachBubbleShowsItsTextInTheLayoutItNames() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        MessageAdapter adapter = new MessageAdapter(new ArrayList<ChatMessage>(), list);
        adapter.addMessage(new TextMessage(REPLY, "明天晴"));
        adapter.addMessage(new TextMessage(SPEECH, "明天天气"));

        assertEquals(2, adapter.getItemCount());
        MessageHolder reply = (MessageHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(reply, 0);
        MessageHolder speech = (MessageHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(speech, 1);

        assertTrue(reply instanceof UserMessageHolder);
        assertEquals("明天晴", reply.messageText.getText().toString());
        assertTrue(speech instanceof AssistantMessageHolder);
        assertEquals("明天天气", speech.messageText.getText().toString());
    }
}
