/*
 * Sets a DownloadInfo's progress to the size of any same-named file already in the external cache
 * directory, or 0 if there is none, so FileDownloader resumes after those bytes.
 */
package ble.update.download;

import com.selrotro.lib.smart.assistant.veltebex.bean.DownloadInfo;

import java.io.File;

import app.user.session.UserSession;

import io.reactivex.functions.Function;

public final class LocalFileResolver implements Function {
    public final DownloadHolder holder;
    @Override
    public final Object apply(Object o) {
        DownloadInfo downloadInfo = (DownloadInfo) o;
        downloadInfo.getTotal();
        String fileName =downloadInfo.getFileName();

        File localFile = new File(UserSession.application.getExternalCacheDir()
                .getAbsolutePath(), fileName);
        // resume from the length already stored in the cache directory
        downloadInfo.setProgress(localFile.exists() ? localFile.length() : 0L);
        // File.getName keeps only the last path segment, so a name with directory parts is stored
        // shortened.
        downloadInfo.setFileName(localFile.getName());
        return downloadInfo;
    }

    public LocalFileResolver(DownloadHolder downloadHolder) {
        super();
        this.holder = downloadHolder;
    }
}
