package ListBuilder.params;

import ListBuilder.store.FavoriteStore;
import base.DataPair;

/**
 * Builds request parameters from name/value pairs; a later pair with the same name wins.
 */
public final class ParamsBuilder {

    private ParamsBuilder() {
    }

    public static FavoriteStore build(DataPair... pairs) {
        FavoriteStore params = new FavoriteStore<>();
        for (DataPair pair : pairs) {
            params.put(pair.first, pair.second);
        }
        return params;
    }
}
