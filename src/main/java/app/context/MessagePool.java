package app.context;

import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.queue.MessageQueue2;

/**
 * The one worker that all processors share: ContextTask.postMessage queues a message with its
 * owner, and this loop hands each to its owner's onMessage in order. poolState is 0 before the
 * first start, 1 while running and 2 once the last processor has gone.
 */
public final class MessagePool implements Runnable {
    public static final MessagePool instance = new MessagePool();

    public final Map<Message, MessageTarget> pendingMessages = new ConcurrentHashMap<>();
    public final MessageQueue2<Message> messageQueue = new MessageQueue2<>();
    public final List<ContextTask> processors = new ArrayList<>();
    public final AtomicInteger poolState = new AtomicInteger(0);
    public ExecutorService executor;

    @Override
    public void run() {
        while (poolState.get() == 1) {
            Message message;
            try {
                message = messageQueue.queue.poll(100, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                break;
            }
            if (message == null) {
                continue;
            }
            MessageTarget owner = pendingMessages.remove(message);
            MessageType2 type = MessageType2.of(message.what);
            if (owner instanceof ContextTask && type != null) {
                ((ContextTask) owner).onMessage(type, message);
            }
        }
        // A pool that was shut down may be started again by the next processor's init.
        poolState.compareAndSet(2, 0);
    }
}
