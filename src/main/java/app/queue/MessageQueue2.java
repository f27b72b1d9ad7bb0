package app.queue;

import java.util.concurrent.LinkedBlockingQueue;

import app.common.util.CommonUtils;
import app.file.Logger2;

/**
 * Wraps an unbounded blocking queue and, once maxSize is positive, keeps at most that many items
 * by dropping the oldest before adding the new one.
 */
public final class MessageQueue2<T> {
    public String queueTag = "MsgQ";
    public LinkedBlockingQueue<T> queue;
    public int maxSize = 0;
    public int ignoredCount = 0;

    public MessageQueue2() {
        this.queue = new LinkedBlockingQueue<>();
    }

    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        CommonUtils.logConcatInt(maxSize ,    "maxMessageQueueSize ", queueTag);
    }

    // 队列已满时丢弃最早的消息
    public final void enqueue(T msg) {
        try {
            // A maxSize of zero or below means no limit.
            if (this.maxSize <= 0 || this.queue.size() < this.maxSize) {
                this.queue.put(msg);
            } else {
                this.queue.take();
                // Logs on the first drop and then on every tenth, at counts 0, 10, 20 and so on.
                if (ignoredCount % 10 == 0) {
                    Logger2.debug(this.queueTag, "ignoreTimes " + this.ignoredCount);
                }
                ignoredCount++;
                this.queue.put(msg);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
