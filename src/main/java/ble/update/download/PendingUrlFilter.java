/*
 * Lets a URL through only when holder.activeDownloads has no call under it, so a URL that
 * FileDownloader is still fetching is not started again.
 */
package ble.update.download;

import io.reactivex.functions.Predicate;

public final class PendingUrlFilter implements Predicate {

    public final DownloadHolder holder;
    @Override
    public final boolean test(final Object it) {
        DownloadHolder downloadHolder = this.holder;
        String url = (String) it;
        return !downloadHolder.activeDownloads.containsKey(url);
    }

    public PendingUrlFilter(final DownloadHolder downloadHolder) {
        super();
        this.holder = downloadHolder;
    }
}
