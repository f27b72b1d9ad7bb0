package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import androidx.arch.core.util.Function;
import kotlin.Unit;

/** Hands the categories reply to the view model's categories. */
public final class FirmwareSource<I, O> implements Function {
    public final CategoryViewModel viewModel;

    public FirmwareSource(CategoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        viewModel.categoriesData.setValue((ApiResponse) input);
        return Unit.INSTANCE;
    }
}
