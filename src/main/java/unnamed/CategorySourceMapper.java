/*
 * Post-processes a category ApiResponse according to the kind fixed at construction, and returns
 * the same response object. Kind 0 pushes the response into PlayerRepository.categoriesData. Kinds
 * 1 and 2 do identical work: they rewrite each CommCategory's source in place from
 * PlayerRepository.toPlatformName of its category name. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommCategory;

import java.util.ArrayList;

import app.music.callback.PlayerRepository;
import androidx.arch.core.util.Function;

public final class CategorySourceMapper<I, O> implements Function {
    public final int kind;

    public CategorySourceMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Each call takes exactly one branch, chosen by the kind stored at construction.
        switch (this.kind) {
            case 0: {
                ApiResponse apiResponse2 = (ApiResponse) obj;
                // The response is handed to the shared repository holder before it is returned, so
                // observers of categoriesData see it first.
                PlayerRepository.categoriesData.update(apiResponse2);
                return apiResponse2;
            }
            case 1: {
                ApiResponse apiResponse = (ApiResponse) obj;
                ArrayList arrayList = (ArrayList) apiResponse.getDatas();
                // A null data list is skipped and the response passes through untouched. Data that
                // is not an ArrayList fails the cast with a ClassCastException.
                if (arrayList != null) {
                    // Derive each category's source from its name
                    for (CommCategory commCategory : (Iterable<CommCategory>) arrayList) {
                        PlayerRepository playerRepository = PlayerRepository.instance;
                        commCategory.setSource(PlayerRepository.toPlatformName(commCategory.getCategoryName()));
                    }
                }
                // The list is changed in place, so the returned response already carries the new
                // source values.
                return apiResponse;
            }
            case 2: {
                ApiResponse apiResponse = (ApiResponse) obj;
                ArrayList arrayList2 = (ArrayList) apiResponse.getDatas();
                if (arrayList2 != null) {
                    for (CommCategory commCategory2 : (Iterable<CommCategory>) arrayList2) {
                        PlayerRepository playerRepository2 = PlayerRepository.instance;
                        commCategory2.setSource(PlayerRepository.toPlatformName(commCategory2.getCategoryName()));
                    }
                }
                return apiResponse;
            }
            default:
                throw null;
        }
    }
}
