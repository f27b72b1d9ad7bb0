/*
 * Forwards an error to a cloud kernel's message queue as a message with code 8.
 */
package app.audio.player;

import app.config.ApiException2;
import app.context.CarPickerListener;
import app.queue.MessageQueue2;
import app.wakeup.Message2;

public final class TtsEventSender {
    public CloudTtsKernel processor;

    public TtsEventSender(CloudTtsKernel processor, byte unused) {
        this.processor = processor;
    }

    public final void send(ApiException2 exception) {
        CarPickerListener engineTask = processor;
        Message2 message = new Message2(8, exception);
        MessageQueue2<Message2> queue = engineTask.messageQueue;
        // If the kernel has no queue yet, the error is dropped without notice.
        if (queue != null) {
            queue.put(message);
        }
    }
}
