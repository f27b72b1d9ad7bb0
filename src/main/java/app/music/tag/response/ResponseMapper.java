/*
 * Writes each ApiResponse into the given CategoryViewModel's categoriesData and returns Unit, so
 * the data is read from categoriesData and not from the function's result.
 */
package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import androidx.arch.core.util.Function;
import kotlin.Unit;

public final class ResponseMapper<I, O> implements Function {

    public final CategoryViewModel repository;

    public ResponseMapper(CategoryViewModel categoryViewModel) {
        this.repository = categoryViewModel;
    }

    @Override
    public final Object apply(Object o) {
        ApiResponse it = (ApiResponse) o;
        this.repository.categoriesData.setValue(it);
        return Unit.INSTANCE;
    }

}
