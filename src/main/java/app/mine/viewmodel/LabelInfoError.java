package app.mine.viewmodel;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.functions.Consumer;

/** A failed label request: ends the loading state and shows the failure when asked to. */
public final class LabelInfoError implements Consumer<Throwable> {
    public final MineViewModel viewModel;
    public final boolean showFeedback;
    public final FragmentActivity activity;

    public LabelInfoError(MineViewModel viewModel, boolean showFeedback, FragmentActivity activity) {
        this.viewModel = viewModel;
        this.showFeedback = showFeedback;
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        viewModel.mutableLoading.setValue(false);
        if (showFeedback && error.getMessage() != null) {
            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
