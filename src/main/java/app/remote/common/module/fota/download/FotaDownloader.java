package app.remote.common.module.fota.download;

import android.content.Context;
import android.content.Intent;

import com.draroren.ag35.remotekey.fota.ui.FotaDownloadService;

/** Starts the firmware package's download in FotaDownloadService. */
public final class FotaDownloader {
    private FotaDownloader() {
    }

    /** @param md5HashCode the hash code of the package's md5, which the downloaded file is checked against */
    public static void startDownload(Context context, String url, int md5HashCode) {
        context.startService(new Intent(context, FotaDownloadService.class)
                .setAction(FotaDownloadService.ACTION_DOWNLOAD_FILE)
                .putExtra(FotaDownloadService.EXTRA_DOWNLOAD_URL, url)
                .putExtra(FotaDownloadService.EXTRA_HASH_CODE, md5HashCode));
    }
}
