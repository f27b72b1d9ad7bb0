package app.mine.viewmodel;

import io.reactivex.functions.Consumer;

/** At the label request's start: shows the loading state when asked to. */
public final class LabelInfoRequest implements Consumer<Object> {
    public final boolean showLoading;
    public final MineViewModel viewModel;

    public LabelInfoRequest(boolean showLoading, MineViewModel viewModel) {
        this.showLoading = showLoading;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object disposable) {
        if (showLoading) {
            viewModel.mutableLoading.setValue(true);
        }
    }
}
