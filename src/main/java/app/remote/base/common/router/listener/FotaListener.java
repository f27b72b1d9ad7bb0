package app.remote.base.common.router.listener;

import com.draroren.ag35.remotekey.fota.bean.RequestResult;

/** What the host's FOTA router (RouterFota) reports back: the check, errors and the package download. */
public interface FotaListener {
    void onCheckResult(boolean hasUpdate, RequestResult result);

    void onError(String code, String message);

    void onDownloadFile(int progress);

    void onPrepareDownloadFile(String downloadKey, boolean ready);
}
