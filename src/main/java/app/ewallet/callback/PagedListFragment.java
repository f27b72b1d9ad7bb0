/*
 * Shows a pull-to-refresh, paged coupon list for one tag. Loading has two stages: loadData first
 * fetches the list address through BaseInfoCallback when url is empty, then requestPage posts that
 * address's parameters plus tag and page, and PageLoadCallback fills the adapter. RefreshHandler
 * sets loadMode and page before each load, and the callbacks read the same public fields to decide
 * how to update the list and the refresh layout.
 */
package app.ewallet.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyProvinceEleConpous;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.ui.adapter.CouponAdapter;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import selbevia.obfuscator.StringDecoder;

public class PagedListFragment extends Fragment {
    public SmartRefreshLayout refreshLayout;
    public CouponAdapter adapter;
    public RecyclerView recyclerView;
    public List<MyProvinceEleConpous> provinceList;
    public String url;
    /**
     * Page numbering starts at 1. RefreshHandler resets it on refresh and increments it on load
     * more, and the callbacks step it back when a load more fails or returns empty.
     */
    public int page = 1;
    /**
     * The value is 0 for the first load, 1 for refresh and 2 for load more, and the callbacks
     * branch on it.
     */
    public int loadMode = 0;
    public String tag = StringDecoder.decode(new byte[0], "");
    /**
     * This flag makes the first load in onResume run only once, until onDestroy clears it.
     */
    public boolean loaded = false;
    public String param = StringDecoder.decode(new byte[0], "");

    public PagedListFragment(String tag) {
        this.tag = tag;
    }

    /**
     * The parameters come from parsing url, so url must be set before this runs, which loadData
     * makes sure of.
     */
    public void requestPage() {
        ParamMap paramMap = ResponseParser.toParamMap(this.url);
        paramMap.put(StringDecoder.decode(new byte[0], ""), this.tag);
        paramMap.put(StringDecoder.decode(new byte[0], ""), this.page + "");
        paramMap.put(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
        // Each request gets a new PageLoadCallback, which reads loadMode when the reply arrives
        // rather than when the request was sent.
        ApiClient.getInstance().postBase64Encoded(StringConstants.COUPON_LIST_URL, paramMap, new PageLoadCallback(this));
    }

    public final void loadData() {
        // the list url has to be fetched first when it is not known yet
        if (TextUtils.isEmpty(this.url)) {
            ParamMap as = new ParamMap();
            as.put(StringDecoder.decode(new byte[0], ""), StringConstants.getUserId());
            as.put(StringDecoder.decode(new byte[0], ""), StringConstants.getUserToken());
            ApiClient.getInstance().postBase64Encoded(StringConstants.COUPON_LINK_URL, as, new BaseInfoCallback(this));
            return;
        }
        requestPage();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_paged_list, viewGroup, false);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.recy);
        this.refreshLayout = (SmartRefreshLayout) inflate.findViewById(R.id.refreshLayout);
        this.refreshLayout.setEnableRefresh(true);
        // Load more stays off until PageLoadCallback sees at least ten items in the adapter.
        this.refreshLayout.setEnableLoadMore(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.adapter = new CouponAdapter(this.tag);
        this.recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshLoadMoreListener(new RefreshHandler(this));
        this.adapter.onItemClickListener = new ItemClickHandler(this);
        this.adapter.menuListener = new ArriveStationClickListener(this);
        return inflate;
    }

    @Override
    public void onDestroy() {
        this.loaded = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[0], "");
        if (!this.loaded) {
            this.loaded = true;
            loadData();
            // autoRefresh starts the refresh gesture, and RefreshHandler then sets loadMode 1 and
            // page 1 and calls loadData again.
            this.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        StringDecoder.decode(new byte[0], "");
    }
}
