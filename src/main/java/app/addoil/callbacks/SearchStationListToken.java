/*
 * Captures the generic List<SearchStationTopInfo> type so that Gson can deserialize a JSON array
 * into typed elements despite erasure.
 */
package app.addoil.callbacks;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.bean.SearchStationTopInfo;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import java.util.List;

/** Type token for the {@code List<SearchStationTopInfo>} response. */
public class SearchStationListToken extends TypeToken<List<SearchStationTopInfo>> {
    public SearchStationListToken(SearchStationActivity activity) {}
}
