/*
 * Result callback that fills a DetailFragment's dashboard binding from a LabelInfoBean. When
 * either the bean or its datas is null, it leaves every view unchanged. Otherwise it sets the
 * enabled state, colour and text of text6, the grade name in text9, the identity and vehicle texts
 * in text8 and text7, and four counters. It then attaches IdentityClickListener and
 * VehicleClickListener, which later read text8 and text7 back to choose their action.
 */
package app.assistant.module.home.main.mine.viewmodel.page;

import app.detail.view.DetailFragment;
import android.content.Context;
import android.widget.TextView;

import com.draroren.ag35.remotekey.base.data.bean.LabelDatas;
import com.draroren.ag35.remotekey.base.data.bean.LabelGradeInfo;
import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import support.core.content.ColorPalette;
import base.callback.ResultCallback;

import app.ui.binding.DashboardBinding;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class LabelInfoCallback implements ResultCallback {
    public final DetailFragment fragment;

    public LabelInfoCallback(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }

    @Override // ListBuilder.lifecycle.ResultCallback
    public final void onResult(Object value) {
        LabelInfoBean labelInfoBean = (LabelInfoBean) value;
        DetailFragment detailFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = DetailFragment.delegates;
        StringDecoder.decode(new byte[0], "");
        // Nothing is written when the bean or its datas is null, so views keep whatever an earlier
        // result put there.
        if (labelInfoBean != null) {
            LabelDatas datas = labelInfoBean.getDatas();
            if (datas != null) {
                DashboardBinding binding = detailFragment.getBinding();
                TextView textView = binding.text6;
                // Both branches set the enabled state explicitly, so a later unsigned result
                // re-enables a text6 that an earlier signed result had disabled.
                if (datas.isSigned()) {
                    textView.setEnabled(false);
                    textView.setTextColor(-7829368);
                    textView.setText(StringDecoder.decode(new byte[0], ""));
                } else {
                    textView.setEnabled(true);
                    Context context = detailFragment.requireContext();
                    Object lock = ColorPalette.LOCK;
                    // In this branch the colour is resolved through the fragment's context, which
                    // requireContext needs to be available at this point.
                    textView.setTextColor(context.getColor(2131099688));
                    textView.setText(StringDecoder.decode(new byte[0], ""));
                }
                TextView textView2 = binding.text9;
                LabelGradeInfo gradeInfo = datas.getGradeInfo();
                String gradeName;
                // A missing grade info and a grade info with a null name both fall back to a
                // StringDecoder value, so either case shows the same fallback text.
                if (gradeInfo == null) {
                    gradeName = StringDecoder.decode(new byte[0], "");
                } else {
                    gradeName = gradeInfo.getGradeName();
                    if (gradeName == null) {
                        gradeName = StringDecoder.decode(new byte[0], "");
                    }
                }
                textView2.setText(gradeName);
                binding.text8.setText(datas.getUserInfo().getIdentitySuccess() ? StringDecoder.decode(new byte[0], "") : StringDecoder.decode(new byte[0], ""));
                binding.text7.setText(datas.getVehicleIsBind() ? StringDecoder.decode(new byte[0], "") : StringDecoder.decode(new byte[0], ""));
                // Each counter becomes text through String.valueOf, so for example an integral of
                // 120 is shown as 120.
                binding.text4.setText(String.valueOf(datas.getIntegral()));
                binding.text2.setText(String.valueOf(datas.getCollectNum()));
                binding.text1.setText(String.valueOf(datas.getBankCardNum()));
                binding.text3.setText(String.valueOf(datas.getCouponNum()));
                // Listeners are attached after the texts are set and replaced on every result, so
                // each click compares against the text written by the most recent call.
                binding.text8.setOnClickListener(new IdentityClickListener(binding, detailFragment));
                binding.text7.setOnClickListener(new VehicleClickListener(binding, detailFragment));
            }
        }
    }
}
