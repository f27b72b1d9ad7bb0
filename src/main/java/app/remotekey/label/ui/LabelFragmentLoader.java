/*
 * Result callback for a ProfileFragment. When a LabelInfoBean arrives, it fills two child
 * containers with fragments chosen from the member's vip and vip_plus statuses. It walks from the
 * bean to datas to member info. Then it opens one child-fragment transaction, applies UiHelper's
 * theme attributes to it, replaces both containers and commits. Each container always receives
 * some fragment, falling back to a default when the status is missing.
 */
package app.remotekey.label.ui;

import androidx.fragment.app.Fragment;

import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelMemberInfo;
import com.draroren.ag35.remotekey.base.data.bean.LabelVip;
import com.draroren.ag35.remotekey.base.data.bean.LabelVipPlus;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import base.callback.ResultCallback;

import app.dispatch.UiHelper;

import runtime.jvm.internal.StringUtils2;

import selbevia.obfuscator.StringDecoder;

public final class LabelFragmentLoader implements ResultCallback {
    public final /* synthetic */ ProfileFragment fragment;

    public LabelFragmentLoader(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onResult(Object obj) {
        Fragment host = this.fragment;
        LabelInfoBean bean = (LabelInfoBean) obj;
        int stability = ProfileFragment.DEFAULT_FLAG;
        StringDecoder.decode(new byte[]{}, "");
        // A null bean, datas or member info ends the callback silently, and both containers keep
        // whatever they already show.
        if (bean != null) {
            LabelDatas datas = bean.getDatas();
            if (datas != null) {
                LabelMemberInfo memberInfo = datas.getMemberInfo();
                if (memberInfo != null) {
                    FragmentManager childFragmentManager = host.getChildFragmentManager();
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    StringDecoder.decode(new byte[]{}, "");
                    UiHelper.applyThemeAttributes(transaction);
                    // Reordering lets the fragment manager run the two replace operations of this
                    // one transaction together.
                    transaction.setReorderingAllowed(true);
                    LabelVip vip = memberInfo.getVip();
                    Fragment vipPlusFragment = null;
                    Fragment vipFragment;
                    // A missing vip leaves this null, and the replace below then uses
                    // MenuFragment, the same result as a status that does not match.
                    if (vip == null) {
                        vipFragment = null;
                    } else if (StringUtils2.areEqual(vip.getMemberStatus(),
                            StringDecoder.decode(new byte[]{}, ""))) {
                        // The vip status must equal the decoded string for SettingsFragment to be
                        // chosen. Any other status gives MenuFragment.
                        vipFragment = new SettingsFragment();
                    } else {
                        vipFragment = new MenuFragment();
                    }
                    // Container id doubles as the fragment tag
                    transaction.replace(2131299161, vipFragment == null ? new MenuFragment() : vipFragment, String.valueOf(2131299161));
                    // The vip_plus rule mirrors the vip rule: a matching status gives
                    // ImageTextFragment, while a non-matching or missing status ends up as
                    // DetailFragment.
                    LabelVipPlus vipPlus = memberInfo.getVip_plus();
                    if (vipPlus != null) {
                        vipPlusFragment = StringUtils2.areEqual(vipPlus.getMemberStatus(),
                                StringDecoder.decode(new byte[]{}, ""))
                                ? new ImageTextFragment() : new DetailFragment();
                    }
                    transaction.replace(2131298058, vipPlusFragment == null ? new DetailFragment() : vipPlusFragment, String.valueOf(2131298058));
                    // commit schedules the transaction to run later. It throws
                    // IllegalStateException if the fragment manager has already saved its state,
                    // for example when a result arrives after the host has been stopped.
                    transaction.commit();
                }
            }
        }
    }
}
