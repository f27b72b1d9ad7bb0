/*
 * Schedules downloads through DownloadScheduler, making every scheduling call while holding the
 * shared lock2 monitor, so shareDownloadFile2 and run() never schedule at the same time. run()
 * reads flags from ConfigMap: when o_st_dhcs is true it only schedules an update; otherwise it
 * first schedules the file named by command value sc_cd_fp, if there is one, and then the update.
 */
package app.asynctask;

import android.content.Context;

import java.util.concurrent.Callable;

import sdk.webview.core.impl.runtime.loader.CoreLoader;
import app.ixmetix.api.IxmeTixHelper;
import app.common.util.CommonUtils;
import app.file.Logger2;

public class DownloadUpdateTask extends ContextTask<DownloadUpdateTask, DownloadUpdateTask> {
    public static Object lock2 = new Object();

    /**
     * Logs and records the call, then schedules the folder path with mode 1 only when the path is
     * not empty.
     */
    public static void shareDownloadFile2(Context context, String fileNameStr, String folderPath) {
        Logger2.log("au", ".shareDownloadFile(" + fileNameStr + ", " + folderPath + ")");
        IxmeTixHelper.recordRaw("csc_cupdp");
        if (!CommonUtils.isEmptyString(folderPath)) {
            synchronized (lock2) {
                IxmeTixHelper.recordRaw("csc_cupdcp");
                DownloadScheduler.scheduleFile(context, folderPath, 1);
            }
        }
    }

    @Override
    public void run() {
        Logger2.log("au", ".run");
        try {
            Context context = getContext().getApplicationContext();
            if (CommonUtils.isTrue((Boolean) ConfigMap.get("o_st_dhcs"))) {
                synchronized (lock2) {
                    DownloadScheduler.scheduleUpdate(
                            context,
                            CommonUtils.isTrue((Boolean) ConfigMap.get("o_st_cisuc")),
                            CommonUtils.isTrue((Boolean) ConfigMap.get("o_st_hupds")),
                            (Callable) ConfigMap.get("dlChecker"));
                }
                // Returning here skips the file-scheduling path below.
                return;
            }
            String fileName = CoreLoader.getCommandValue("sc_cd_fp");
            IxmeTixHelper.recordRaw("csc_crnp");
            // One lock hold covers both the file and the update, so no other scheduling can run
            // between them.
            synchronized (lock2) {
                if (!CommonUtils.isEmptyString(fileName)) {
                    IxmeTixHelper.recordRaw("csc_crncp");
                    DownloadScheduler.scheduleFile(context, fileName, 1);
                }
                DownloadScheduler.scheduleUpdate(
                        context,
                        CommonUtils.isTrue((Boolean) ConfigMap.get("o_st_cisuc")),
                        CommonUtils.isTrue((Boolean) ConfigMap.get("o_st_hupds")),
                        (Callable) ConfigMap.get("dlChecker"));
            }
        } catch (Throwable th) {
            // Any failure, including a failed cast of a ConfigMap value, is printed and swallowed,
            // so run() never throws.
            th.printStackTrace();
        }
    }
}
