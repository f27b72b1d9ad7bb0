package app.ui.main;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.draroren.ag35.remotekey.base.data.upgrade.UpgradeBean;

import java.io.IOException;

import o0000oo.o000O0Oo;

import o00000O0.OooO0oo.OooO0oO.o00Oo0;
import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import app.dispatch.UiHelper;
import app.ui.ApkUpdateFragment;
import app.ui.ShowApkUpdateRunnable;
import app.util.TextBuilders;

import o00000oo.OooO00o.Oooo0O0.OooO00o;

import selbevia.obfuscator.StringDecoder;

public final class UpgradeCheckConsumer implements OooO00o {

    public final Fragment fragment;
    public final boolean showDialog;

    @Override
    public void OooO00o(Object item) throws PackageManager.NameNotFoundException, IOException {
        o000O0Oo response = (o000O0Oo) item;
        o0000Ooo_2 host = fragment.requireActivity();
        UiHelper.dismissProgress(host);
        UpgradeBean bean = new Gson().fromJson(response.string(), UpgradeBean.class);

        PackageManager packageManager = fragment.requireContext().getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(fragment.requireContext().getPackageName(), 0);
        int version = packageInfo.versionCode;

        if (Integer.parseInt(bean.getBuild()) > version) {
            String size = String.format(StringDecoder.OooOOoo0oo(new byte[]{}, ""),
                    (float) bean.getBinary().getFsize() / 1048576);
            o0000Ooo_2 activity = fragment.requireActivity();
            Bundle bundle = o00Oo0.OooO0OO(
                    new o0000.OooO<>(StringDecoder.OooOOoo0oo(new byte[]{}, ""), Integer.parseInt(bean.getBuild())),
                    new o0000.OooO<>(StringDecoder.OooOOoo0oo(new byte[]{}, ""), bean.getVersionShort()),
                    new o0000.OooO<>(StringDecoder.OooOOoo0oo(new byte[]{}, ""), size),
                    new o0000.OooO<>(StringDecoder.OooOOoo0oo(new byte[]{}, ""), bean.getChangelog()),
                    new o0000.OooO<>(StringDecoder.OooOOoo0oo(new byte[]{}, ""), bean.getInstallUrl())
            );
            String tag = StringDecoder.OooOOoo0oo(new byte[]{}, "");
            // Only show the update dialog when it is not already attached
            if (activity.getSupportFragmentManager().Oooo0(tag) != null) {
                Log.e(ApkUpdateFragment.TAG, ApkUpdateFragment.TAG + StringDecoder.OooOOoo0oo(new byte[]{}, ""));
            } else {
                activity.runOnUiThread(new ShowApkUpdateRunnable(activity, tag, bundle));
            }
        } else if (showDialog) {
            UiHelper.showConfirmDialog(
                    fragment.requireActivity(),
                    TextBuilders.newBuilder(new byte[]{}, "")
                            .append(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                            .append(bean.getVersionShort())
                            .append(StringDecoder.OooOOoo0oo(new byte[]{}, ""))
                            .append(bean.getChangelog())
                            .toString(),
                    StringDecoder.OooOOoo0oo(new byte[]{}, ""),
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
