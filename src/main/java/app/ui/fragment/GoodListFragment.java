/*
 * Shows one category's goods in a two-column grid, fetched page by page with a form POST and
 * extended through the refresh layout's load-more. loadLazy reads a keyword and an info parcelable
 * from the arguments, takes pageSize from preferences and requests page 1. The response callback
 * either replaces or appends adapter data, depending on the page it was asked for. Taps and
 * selections become GoodsData2 events or an activity launch. A received event with code 409
 * restarts from page 1 with values re-read from preferences.
 */
package app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.base.adapter.BaseItemAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import http.HttpCall;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.order.list.adapter.GoodsCardAdapter;
import app.common.model.GoodsData2;
import app.shop.helper.AppContext;
import app.net.callback2.HttpClient;
import com.dravavio.comm.util.LogUtil;
import app.location.gps.SharedPrefsHelper;
import app.location.gps.ToastUtils2;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class GoodListFragment extends BaseLazyFragment {

    /**
     * Sent as a request parameter. It comes from the arguments and is replaced from preferences on
     * a 409 event.
     */
    public String keyword;

    public Bundle arguments;

    public GoodsCardAdapter adapter;

    public RecyclerView recyclerView;

    public SmartRefreshLayout refreshLayout;

    public RelativeLayout emptyView;

    /**
     * Page 1 replaces the adapter contents and higher pages append to them. Load-more increments
     * this field, and loadLazy and the 409 handler reset it to 1.
     */
    public int page = 1;
    /**
     * The initial 2 is overwritten in loadLazy by the preference value, which defaults to 1.
     */
    public int pageSize = 2;

    /**
     * Set only in loadLazy. Load-more and the 409 handler dereference it, so both depend on
     * loadLazy having run with arguments.
     */
    public AddOilPullinInfo pullinInfo;

    @Override
    public void loadLazy() {
        arguments = getArguments();
        if(arguments != null){
            keyword = arguments.getString(StringDecoder.decode(new byte[]{},""));
            //当前选中的modle
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{},""),keyword);

            // The lines below dereference pullinInfo without a null check, so the arguments must
            // carry this parcelable.
            pullinInfo =  (AddOilPullinInfo) arguments.getParcelable(StringDecoder.decode(new byte[]{},""));

            // values are evaluated for logging only
            LogUtil logger = LogUtil.INSTANCE;
            StringDecoder.decode(new byte[]{},"");
            pullinInfo.getTenantid();
            Objects.requireNonNull(logger);
            LogUtil logger2 = LogUtil.INSTANCE;
            StringDecoder.decode(new byte[]{},"");
            pullinInfo.getStncode();
            Objects.requireNonNull(logger2);

            // page is reset to 1 so the first response goes through the replace branch of the
            // callback.
            pageSize = (Integer) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{},""),1);
            page = 1;

            loadGoods(pullinInfo.getStncode(),pullinInfo.getTenantid(),page,pageSize,keyword);
        }
    }

    /**
     * The page and pageSize parameters shadow the fields. The callback therefore tests the page
     * passed to this call, not whatever the field holds when the response arrives.
     */
    public void loadGoods(String stnCode,String tenantid,int page,int pageSize, String keyword) {
        HttpClient.KeyValue pair0 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), stnCode);
        HttpClient.KeyValue pair1 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), CommonUtils.concatIntString(pageSize,""));
        HttpClient.KeyValue pair2 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), CommonUtils.concatIntString(page, ""));
        HttpClient.KeyValue pair3 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        HttpClient.KeyValue pair4 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), StringConstants.getStringFifteen());
        HttpClient.KeyValue pair5 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), tenantid);
        HttpClient.KeyValue pair6 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), keyword);
        HttpClient.KeyValue pair7 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), "");
        HttpClient.KeyValue pair8 = new HttpClient.KeyValue(StringDecoder.decode(new byte[]{},""), "");
        // Pairs go to post in list order, which is not declaration order: pair3 comes before
        // pair2, and pair5 before pair4.
        List<HttpClient.KeyValue> pairs = new ArrayList<HttpClient.KeyValue>();
        pairs.add(pair0);
        pairs.add(pair1);
        pairs.add(pair3);
        pairs.add(pair2);
        pairs.add(pair5);
        pairs.add(pair4);
        pairs.add(pair6);
        pairs.add(pair7);
        pairs.add(pair8);

        LogUtil logger = LogUtil.INSTANCE;
        StringDecoder.decode(new byte[]{},"");
        String url = StringConstants.url;
        Objects.requireNonNull(logger);

        HttpClient.getInstance().post(url, pairs, new HttpClient.ResultCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtil logger = LogUtil.INSTANCE;
                StringDecoder.decode(new byte[]{},"");
                Objects.requireNonNull(logger);

                // If parsing yields null, neither finishRefresh nor finishLoadMore is called.
                NewGoodList2 newGoodList2 = (NewGoodList2) AppUtils.fromJson3(result, NewGoodList2.class);
                if(newGoodList2 != null){
                    if(newGoodList2.getData() != null){
                        // On page 1, items replace the data and load-more is enabled. An empty
                        // list shows the empty view and disables load-more, so no page 2 is
                        // requested.
                        if(page == 1){
                            refreshLayout.finishRefresh();
                            if (newGoodList2.getData().getItems() != null && newGoodList2.getData().getItems().size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                refreshLayout.setEnableLoadMore(true);
                                adapter.setData(newGoodList2.getData().getItems());
                            } else {
                                refreshLayout.finishLoadMore();
                                emptyView.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                refreshLayout.setEnableLoadMore(false);
                            }
                        }else{
                            // Later pages always end the load-more indicator. An empty later page
                            // leaves the list unchanged with load-more still enabled.
                            refreshLayout.finishLoadMore();
                            if (newGoodList2.getData().getItems() != null && newGoodList2.getData().getItems().size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.appendData(newGoodList2.getData().getItems());
                            }
                        }
                    }else{
                        // With no data section, only the load-more indicator is finished, even for
                        // a page-1 request.
                        refreshLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                LogUtil logger = LogUtil.INSTANCE;
                StringDecoder.decode(new byte[]{},"");
                e.getMessage();
                Objects.requireNonNull(logger);
                // Failure only shows the exception text. No finish call is made and page keeps any
                // increment, so the next load-more requests the page after the failed one.
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void initData() {
        // Paired with unregister in onDestroyView. initData runs from onCreateView, so each
        // created view registers once.
        EventBus.getDefault().register(this);

        // Views are looked up by resource id in rootView, which BaseLazyFragment inflated just
        // before calling initData.
        refreshLayout = rootView.findViewById(2131298159);

        recyclerView = rootView.findViewById(2131298151);

        emptyView = rootView.findViewById(2131296702);




        adapter = new GoodsCardAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Pull-to-refresh is off. Page-1 loads come only from loadLazy and the 409 event, and
        // load-more fetches the rest.
        refreshLayout.setEnableRefresh(false);

        // If AppUtils.isClickAllowed accepts the tap, this posts code 101 with the item at that
        // position in the adapter's data list.
        adapter.itemClickListener = new BaseItemAdapter.ItemClickCallback() {

            @Override
            public void onItemClick(BaseItemAdapter adapter,View itemView, int position) {
                if(AppUtils.isClickAllowed(itemView)){
                    GoodsData2 goodsData = new GoodsData2();
                    goodsData.code = 101;
                    goodsData.selectedItem = (NewGoodList2.NewGoodData.NewGoodItems) GoodListFragment.this.adapter.data.get(position);
                    EventBus.getDefault().post(goodsData);
                }
            }

        };

        // Routing rules: a null item shows a toast, a popup item posts code 89, and a non-popup
        // item with getLube() of 0 posts code 9. Any other item opens the fill-order activity.
        adapter.listener = new GoodsCardAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(NewGoodList2.NewGoodData.NewGoodItems selectedItem) {
                if(selectedItem != null){
                    if(!selectedItem.isPopup()){
                        if(selectedItem.getLube()==0){
                            GoodsData2 goodsData = new GoodsData2();
                            goodsData.code = 9;
                            goodsData.selectedItem = selectedItem;
                            EventBus.getDefault().post(goodsData);
                        }else{
                            // The single-entry map is keyed by the sku code followed by whatever
                            // AppContext.getBeforeSeparator returns for getPackageMdu(). It is
                            // then wrapped in MapSerializable for the intent.
                            Map<String, NewGoodList2.NewGoodData.NewGoodItems> map = new LinkedHashMap<>();
                            map.put(selectedItem.getSkuCode()+ AppContext.getBeforeSeparator(selectedItem.getPackageMdu())
                                    ,selectedItem);
                            MapSerializable mapSerializable = new MapSerializable();
                            mapSerializable.setMapCarList(map);

                            // Extras are the map, pageSize, the lube value, false and pullinInfo,
                            // each under its own key.
                            Intent oilstatInt = new Intent(getActivity(), SolriZaShopFillOrderActivity.class);
                            oilstatInt.putExtra(StringDecoder.decode(new byte[]{},""), mapSerializable);
                            oilstatInt.putExtra(StringDecoder.decode(new byte[]{},""), pageSize);
                            oilstatInt.putExtra(StringDecoder.decode(new byte[]{},""),selectedItem.getLube());
                            oilstatInt.putExtra(StringDecoder.decode(new byte[]{},""),false);
                            oilstatInt.putExtra(StringDecoder.decode(new byte[]{},""),pullinInfo);
                            startActivity(oilstatInt);
                        }
                    }else{
                        GoodsData2 goodsData = new GoodsData2();
                        goodsData.code = 89;
                        goodsData.selectedItem = selectedItem;
                        EventBus.getDefault().post(goodsData);
                    }
                }else{
                    ToastUtils2.showShort(getActivity(),StringDecoder.decode(new byte[]{},""));
                }
            }
        };

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page advances before the request, so the first load-more after a page-1 load
                // asks for page 2.
                page++;
                loadGoods(pullinInfo.getStncode(),pullinInfo.getTenantid(),page,pageSize, keyword);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. This fragment also receives the codes 101, 9 and 89 it posts
     * itself, but only 409 triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 event){
        if(event.code == 409){
            page = 1;
            // Preference defaults are an empty keyword and a pageSize of 1, the same default
            // loadLazy uses.
            keyword = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{},""), "");
            pageSize = (Integer) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{},""),1);
            loadGoods(pullinInfo.getStncode(),pullinInfo.getTenantid(),page,pageSize, keyword);
        }
    }

    @Override
    public int getLayoutId() {
        // Layout resource id that BaseLazyFragment.onCreateView inflates.
        return 2131493065;
    }
}
