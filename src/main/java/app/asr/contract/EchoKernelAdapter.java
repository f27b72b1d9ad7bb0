/*
 * Forwards echo kernel events to the owning session's audio sources as posted messages. Errors and
 * a failed init go to the single audioSource, if one is set; result buffers go to every entry in
 * sources; AGC data is dropped.
 */
package app.asr.contract;

import com.quavador.echo.EchoKernelListener;

import app.config.ApiException2;
import app.context.ContextTask;
import app.context.MessageType2;

public final class EchoKernelAdapter implements EchoKernelListener {
    public EchoSession owner;

    public EchoKernelAdapter(EchoSession owner, byte ignored) {
        this.owner = owner;
    }

    @Override
    public void onError(ApiException2 error) {
        // Read once into a local so the null check and the post use the same reference; the cast
        // requires it to be a ContextTask.
        AudioSource processor = this.owner.audioSource;
        if (processor != null) {
            ((ContextTask) processor).postMessage(MessageType2.MSG_ERROR, error);
        }
    }

    @Override
    public void onInit(int status) {
        // Only status -1 counts as failure; any other status posts nothing.
        if (status == -1) {
            AudioSource processor = this.owner.audioSource;
            if (processor != null) {
                ApiException2 exception = new ApiException2("new echo kernel failed");
                ((ContextTask) processor).postMessage(MessageType2.MSG_ERROR, exception);
            }
        }
    }

    @Override
    public void onAgcDataReceived(byte[] data) {
    }

    @Override
    public void onResultBufferReceived(byte[] data) {
        // With an empty sources list nothing is posted; a zero-length buffer still yields
        // zero-length copies.
        int firstDim = data.length;
        // Each source gets its own copy of the result buffer.
        for (final AudioSource obj : this.owner.sources) {
            byte[] copy = new byte[firstDim];
            System.arraycopy(data, 0, copy, 0, firstDim);
            ((ContextTask) obj).postMessage(MessageType2.MSG_RESULT_RECEIVE_DATA, copy);
        }
    }
}
