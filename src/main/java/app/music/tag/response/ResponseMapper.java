package app.music.tag.response;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;

import arch.core.util.Converter;
import kotlin.Unit;

public final class ResponseMapper<I, O> implements Converter {

    public final CategoryViewModel repository;

    public ResponseMapper(CategoryViewModel categoryViewModel) {
        this.repository = categoryViewModel;
    }

    @Override
    public final Object convert(Object o) {
        ApiResponse it = (ApiResponse) o;
        this.repository.categoriesData.handleResponse(it);
        return Unit.INSTANCE;
    }

}
