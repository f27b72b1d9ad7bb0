/*
 * Downloads the rest of one file into the external cache directory and reports progress through an
 * RxJava emitter. It emits the DownloadInfo once. Only when progress is below total does it
 * request the remainder, appending it chunk by chunk and emitting the same mutated info after each
 * chunk, and it then completes.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.DownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicReference;

import app.user.session.UserSession;

import ble.command.util.ByteUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public class FileDownloader implements ObservableOnSubscribe<DownloadInfo> {

    public final DownloadHolder client;
    public DownloadInfo info;

    public FileDownloader(DownloadHolder downloadHolder, DownloadInfo fileInfo) {
        this.client = downloadHolder;
        this.info = fileInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<DownloadInfo> it) throws Exception {
        String host;

        host = this.info.getUrl();
        long progress = this.info.getProgress();
        long total = this.info.getTotal();
        it.onNext(this.info);
        // When the cached file already covers the total, for example progress 5000 of 5000, or
        // total is -1, no request is made and the observer sees one emission and then completion.
        if (progress < total) {
            Request.Builder builder = new Request.Builder();
            // The value is built from decoded text around progress and total, for example 1000 and
            // 5000 for a file of 5000 bytes with 1000 already cached.
            String headerValue = StringDecoder.decode(new byte[]{}, "") + progress + StringDecoder.decode(new byte[]{}, "") + total;
            Request request = builder.header(StringDecoder.decode(new byte[]{}, ""), headerValue).url(host).build();
            Call call = this.client.client.newCall(request);
            // Registering the call under its URL makes PendingUrlFilter reject that URL until the
            // loop finishes and removes it.
            this.client.activeDownloads.put(host, call);

            InputStream inputStream = null;
            // An IOException here or in the loop escapes subscribe, and ObservableCreate delivers
            // it to the observer as onError.
            Response response = call.execute();
            FileOutputStream fileOutputStream = null;
            File localFile = new File(UserSession.application.getExternalCacheDir()
                    .getAbsolutePath(), info.getFileName());
            try {
                inputStream = response.body().byteStream();
                // appends to the part already on disk
                fileOutputStream = new FileOutputStream(localFile, true);
                byte[] buffer = new byte[2048];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                    progress += (long) read;
                    info.setProgress(progress);
                    it.onNext(info);
                }
                fileOutputStream.flush();
                this.client.activeDownloads.remove(host);
            } finally {
                ByteUtils.closeQuietly(inputStream, fileOutputStream);
            }
        }
        // onComplete is skipped once the observer has disposed; otherwise the emitter is disposed
        // right after completing.
        if (!it.isDisposed()) {
            try {
                it.onComplete();
            } finally {
                DisposableHelper.dispose((AtomicReference<Disposable>) it);
            }
        }
    }
}
