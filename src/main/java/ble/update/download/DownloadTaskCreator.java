/*
 * Probes a URL for its size and wraps the result in a DownloadInfo that is emitted once.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.DownloadInfo;

import java.io.IOException;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;

import okhttp3.Request;
import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

public final class DownloadTaskCreator implements Function {
    public final DownloadHolder holder;
    @Override
    public final Object apply(final Object it) {
        final DownloadHolder downloadHolder = this.holder;
        final String url = (String) it;

        final DownloadInfo info = new DownloadInfo(url);
        final Request.Builder builder = new Request.Builder();
        final Request request = builder.url(url).build();
        // stays -1 when the size cannot be determined
        long length = -1L;
        try {
            // The probe is a full GET whose body is closed unread, and only the Content-Length is
            // used; OkHttp reports -1 when it is absent, and a non-success response leaves length
            // at -1.
            Response response = downloadHolder.client.newCall(request).execute();
            if (response.isSuccessful()) {
                length = response.body().contentLength();
                response.close();
                // Zero counts as unknown: total becomes -1, and because LocalFileResolver sets
                // progress to 0 or more, FileDownloader's progress < total check fails and nothing
                // is fetched.
                if (length == 0L) {
                    length = -1L;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            length = -1L;
            info.setTotal(length);
            // The file name is the tail of the URL from the last occurrence of the decoded marker,
            // marker included.
            int idx = url.lastIndexOf(StringDecoder.decode(new byte[]{}, ""));
            info.setFileName(url.substring(idx));
            return new ObservableJust<>(info);
        }
        info.setTotal(length);
        int idx = url.lastIndexOf(StringDecoder.decode(new byte[]{}, ""));
        info.setFileName(url.substring(idx));
        return new ObservableJust<>(info);
    }

    public DownloadTaskCreator(final DownloadHolder downloadHolder) {
        super();
        this.holder = downloadHolder;
    }
}
