package app.mine.viewmodel;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.draroren.ag35.remotekey.base.data.bean.LabelInfoBean;

import io.reactivex.functions.Consumer;

/** The label answer: a good one is published; another one's message is shown when asked to. */
public final class LabelInfoSuccess implements Consumer<LabelInfoBean> {
    public final MineViewModel viewModel;
    public final boolean showFeedback;
    public final FragmentActivity activity;

    public LabelInfoSuccess(MineViewModel viewModel, boolean showFeedback, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.showFeedback = showFeedback;
        this.activity = activity;
    }

    @Override
    public void accept(LabelInfoBean bean) {
        viewModel.mutableLoading.setValue(false);
        if (bean.getDatas() != null) {
            viewModel.mutableLabelInfo.setValue(bean);
        } else if (showFeedback && bean.getMsg() != null) {
            Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
