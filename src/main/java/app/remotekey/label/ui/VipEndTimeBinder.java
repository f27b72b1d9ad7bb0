/*
 * Result callback for a SettingsFragment that shows the vip membership end time in the binding's
 * text2 view. It walks from the bean to datas, member info and vip, and does nothing if any of
 * them is null. The end time is split on a decoded separator and rebuilt from its first three
 * pieces with decoded strings between them. Only the part of the third piece before its first
 * space is kept.
 */
package app.remotekey.label.ui;

import android.widget.TextView;

import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;
import com.draroren.ag35.remotekey.base.data.bean.LabelMemberInfo;
import com.draroren.ag35.remotekey.base.data.bean.LabelVip;

import java.util.List;

import base.callback.ResultCallback;

import kotlin.Result;
import kotlin.reflect.KProperty;
import runtime.text.CharSequenceUtils;

import selbevia.obfuscator.StringDecoder;

public final class VipEndTimeBinder implements ResultCallback {
    public final /* synthetic */ SettingsFragment fragment;

    public VipEndTimeBinder(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onResult(Object obj) {
        SettingsFragment host = this.fragment;
        LabelInfoBean bean = (LabelInfoBean) obj;
        KProperty<Object>[] properties = SettingsFragment.bindingProperties;
        StringDecoder.decode(new byte[]{}, "");
        if (bean != null) {
            LabelDatas datas = bean.getDatas();
            if (datas != null) {
                LabelMemberInfo memberInfo = datas.getMemberInfo();
                if (memberInfo != null) {
                    LabelVip vip = memberInfo.getVip();
                    if (vip != null) {
                        TextView view = host.getSettingsBinding().text2;
                        Object text;
                        // Reformat the end time; any failure falls back to the raw value
                        try {
                            // Limit 0 keeps every piece. If the split yields fewer than three
                            // pieces, a get below throws and the catch keeps the raw value. For
                            // pieces A, B and "C rest", the text becomes A, B and C joined by the
                            // decoded strings.
                            List list = CharSequenceUtils.split(vip.getMemberEndTime(),
                                    new String[]{StringDecoder.decode(new byte[]{}, "")}, false, 0, 6);
                            text = (String) list.get(0) + StringDecoder.decode(new byte[]{}, "")
                                    + (String) list.get(1) + StringDecoder.decode(new byte[]{}, "")
                                    + (String) CharSequenceUtils.split((CharSequence) list.get(2), new String[]{" "},
                                    false, 0, 6).get(0) + StringDecoder.decode(new byte[]{}, "");
                        } catch (Throwable e) {
                            // Wrapping the exception in Result.Failure only marks the failure, and
                            // the check in setText below tests for it.
                            text = new Result.Failure(e);
                        }
                        String memberEndTime = vip.getMemberEndTime();
                        // A non-failure value is always the String built in the try block, so the
                        // cast holds. On failure, the raw end time is shown unchanged.
                        view.setText((CharSequence) (text instanceof Result.Failure ? memberEndTime : text));
                    }
                }
            }
        }
    }
}
