/*
 * Turns each DownloadInfo into an Observable backed by FileDownloader; nothing is requested until
 * subscription, and every new subscriber runs the download body again on the same info object.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.DownloadInfo;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;

public final class DownloadSubscriptionFactory implements Function {

    public final DownloadHolder holder;
    @Override
    public final Object apply(final Object it) {
        return new ObservableCreate<>(new FileDownloader(this.holder, (DownloadInfo) it));
    }

    public DownloadSubscriptionFactory(final DownloadHolder downloadHolder) {
        super();
        this.holder = downloadHolder;
    }
}
