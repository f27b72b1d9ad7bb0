/*
 * Callback run before an update. It first clears the "updates" directory, keeping the current
 * plugin's path if it lies under that directory, or otherwise the owner's default update file.
 * Failures in that step are printed and ignored. It then checks Wi-Fi through the optional
 * callable, and on success sets a stat pair on the owner and reports "stat".
 */
package app.asynctask;

import android.content.Context;
import android.util.Pair;
import android.webkit.ValueCallback;

import java.io.File;
import java.util.concurrent.Callable;

import browser.webview.sdk.internal.dex.FileOps;
import app.common.util.CommonUtils;

/**
 * 回调
 */
public final class UpdateCallback implements ValueCallback {

    public final CheckoutActionListener owner;
    public final Context context;
    public final Callable wifiCheck;

    public UpdateCallback(CheckoutActionListener owner, Context context, Callable wifiCheck) {
        this.owner = owner;
        this.context = context;
        this.wifiCheck = wifiCheck;
    }

    @Override
    public final void onReceiveValue(Object value) {
        try {
            // 清理旧的插件
            File updateRoot = CommonUtils.getDir(this.context, "updates");
            NaviDisplayMode DisplayItemsInGrid = AppStore.current;
            File exclude = null;
            // The current plugin is kept only when its absolute path starts with the updates root,
            // for example a plugin under updates/a/core.
            if (DisplayItemsInGrid != null && DisplayItemsInGrid.plugin != null && DisplayItemsInGrid.plugin.path != null) {
                File newValue = new File(DisplayItemsInGrid.plugin.path);
                if (newValue.getAbsolutePath().startsWith(updateRoot.getAbsolutePath())) {
                    exclude = newValue;
                }
            }
            FileOps.clearDir(updateRoot, true, exclude == null ? this.owner.updateDir.defaultFile() : exclude);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        try {
            if (this.wifiCheck != null) {
                // A false result throws, and any exception, also one from call(), is rethrown as a
                // RuntimeException carrying only its message, so the stat is not reported.
                boolean isWifi = (boolean) this.wifiCheck.call();
                if (!isWifi) {
                    throw new RuntimeException("Update should be in wifi network.");
                }
            }

            owner.statPair = new Pair<>("sdk_ucm_wifi", null);
            owner.report("stat");
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        }
    }
}
