package app.feature.mine.main.ui.page.detail;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.CommonBean;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.mine.viewmodel.MineViewModel;

import selbevia.obfuscator.StringDecoder;

// The sign answer: the panel takes taps again; a signed day reloads the label info (points, sign state), else the
// server's message shows.
public final class ResultConsumer implements Consumer<CommonBean> {
    public final MineViewModel viewModel;
    public final FragmentActivity activity;
    public final View view;

    public ResultConsumer(MineViewModel viewModel, FragmentActivity activity, View view) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void accept(CommonBean bean) {
        view.setEnabled(true);
        if (Intrinsics.areEqual(bean.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            MineViewModel.loadLabelInfo$default(viewModel, activity, false, false, 6);
        } else if (bean.getMsg() != null) {
            Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
