/*
 * Handles an update-check response by parsing the JSON body into an UpgradeBean with Gson and
 * comparing its build number with the installed versionCode. For a newer build, its details are
 * packed into a Bundle and handed to a fragment-showing runnable on the UI thread, unless a
 * fragment with the same tag is already attached. Otherwise, and only when showDialog is set, a
 * confirmation dialog reports the version and changelog.
 */
package app.ui.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.upgrade.UpgradeBean;

import java.io.IOException;

import kotlin.Pair;
import okhttp3.ResponseBody;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;
import app.ui.ApkUpdateFragment;
import app.ui.ShowFragmentRunnable;
import app.common.util.CommonUtils;

import io.reactivex.functions.Consumer;

import selbevia.obfuscator.StringDecoder;

public final class UpgradeCheckConsumer implements Consumer {

    public final Fragment fragment;
    public final boolean showDialog;

    @Override
    public void accept(Object item) throws PackageManager.NameNotFoundException, IOException {
        ResponseBody response = (ResponseBody) item;
        FragmentActivity host = fragment.requireActivity();
        // Progress is dismissed before parsing, so it closes even if parsing or the version lookup
        // throws.
        UiHelper.dismissProgress(host);
        // OkHttp's string() reads the whole body and closes it, so the response can be read only
        // once.
        UpgradeBean bean = new Gson().fromJson(response.string(), UpgradeBean.class);

        PackageManager packageManager = fragment.requireContext().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(fragment.requireContext().getPackageName(), 0);
        int version = packageInfo.versionCode;

        // build must be a decimal string, or parseInt throws NumberFormatException. For example,
        // build "120" against versionCode 115 takes the update path, while a build of 115 or lower
        // falls through.
        if (Integer.parseInt(bean.getBuild()) > version) {
            // fsize is divided by 1048576 (1024 × 1024) before formatting; for example, 5242880
            // gives 5.0.
            String size = String.format(StringDecoder.decode(new byte[]{}, ""),
                    (float) bean.getBinary().getFsize() / 1048576);
            FragmentActivity activity = fragment.requireActivity();
            Bundle bundle = BundleKt.bundleOf(
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), Integer.parseInt(bean.getBuild())),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), bean.getVersionShort()),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), size),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), bean.getChangelog()),
                    new Pair<>(StringDecoder.decode(new byte[]{}, ""), bean.getInstallUrl())
            );
            String tag = StringDecoder.decode(new byte[]{}, "");
            // Only show the update dialog when it is not already attached
            if (activity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
                // When a fragment with this tag is already attached, only a log entry is written
                // and the Bundle is dropped.
                Log.e(ApkUpdateFragment.TAG, ApkUpdateFragment.TAG + StringDecoder.decode(new byte[]{}, ""));
            } else {
                // runOnUiThread runs the runnable at once when already on the main thread and
                // posts it otherwise.
                activity.runOnUiThread(new ShowFragmentRunnable(activity, tag, bundle));
            }
        } else if (showDialog) {
            // Reached when the build is not newer. If showDialog is false, nothing happens beyond
            // the earlier progress dismissal.
            UiHelper.showConfirmDialog$default(
                    fragment.requireActivity(),
                    CommonUtils.newBuilderAfterDecode(new byte[]{}, "")
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(bean.getVersionShort())
                            .append(StringDecoder.decode(new byte[]{}, ""))
                            .append(bean.getChangelog())
                            .toString(),
                    StringDecoder.decode(new byte[]{}, ""),
                    null,
                    null,
                    12
            );
        }
    }

    public UpgradeCheckConsumer(Fragment first, boolean second) {
        fragment = first;
        showDialog = second;
    }
}
