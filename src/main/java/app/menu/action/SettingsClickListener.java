/*
 * Starts the settings screen through the fragment's result launcher, so the outcome is delivered
 * to whatever callback that launcher was registered with. Before launching, it reads the current
 * label info from the view model and adds a boolean extra set to true only when the user info
 * reports a successful identity check.
 */
package app.menu.action;

import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.SettingsAct;
import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelUserInfo;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class SettingsClickListener
implements View.OnClickListener {
    public final MineFragment fragment;

    public SettingsClickListener(MineFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        MineFragment settingsFragment = this.fragment;
        KProperty<Object>[] properties = MineFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        ActivityResultLauncher<Intent> activityLauncher = settingsFragment.resultLauncher;
        Intent intent = new Intent(settingsFragment.requireContext(), SettingsAct.class);
        // getValue returns the latest value or null if none has been set yet; in that case, or
        // when datas or userInfo is null, the extra is simply left out.
        LabelInfoBean labelInfoBean = settingsFragment.getViewModel().labelInfo.getValue();
        if (labelInfoBean != null) {
            LabelDatas labelDatas = labelInfoBean.getDatas();
            if (labelDatas != null) {
                LabelUserInfo userInfo = labelDatas.getUserInfo();
                if (userInfo != null && userInfo.getIdentitySuccess()) {
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
                }
            }
        }
        // The null second argument means the launch uses no activity options.
        activityLauncher.launch(intent, null);
    }
}
