/*
 * Shows one tab of the order list in a pull-to-refresh RecyclerView and pages through it with a
 * StationPresenter. orderType picks the filter passed to presenter.checkRefuelStatus, page holds
 * the 1-based page number, and isLoadMore tells showOrders whether the reply replaces or extends
 * orderList. Loads go through tryLazyLoad, which runs only when the view exists and the fragment
 * is marked visible; refresh, resume and becoming visible reset page to 1 first. The presenter
 * answers through OrderListView callbacks such as showOrders, showEmpty, showError and
 * showLoadMoreEnd, which also stop the refresh indicators.
 */
package app.solriza.shop.callback;

import app.solriza.shop.module.callback.AppConfig;
import app.solriza.shop.module.callback.ArriveRechargeListener;
import app.solriza.shop.module.callback.BindCallback;
import app.solriza.shop.module.callback.ClickTask;
import app.solriza.shop.module.callback.HttpCallbacks;
import app.solriza.shop.module.callback.JsonHelper;
import app.solriza.shop.module.callback.OrderDetailAction;
import app.solriza.shop.module.callback.OrderFragmentRef;

import app.solriza.shop.module.callback.AppLogger;

import android.app.ProgressDialog;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.order.list.adapter.OrderListAdapter2;
import app.ralsara.callback.OrderListView;
import app.ralsara.callback.StationPresenter;
import app.common.ui.BaseFragment;
import app.ralsara.cart.ui.SelectDialog;
import app.location.gps.ToastUtils2;
import shop.cart.adapter.anim.refresh.RefreshListener;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.CircleOverlay;
import selbevia.obfuscator.StringDecoder;

public class OrderListFragment extends BaseFragment<StationPresenter> implements OrderListView, RefreshListener {

    public MaterialRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public OrderListAdapter2 adapter;

    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter always sees the current rows.
     */
    public List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orderList = new ArrayList<>();
    public ProgressDialog loadingDialog;

    /**
     * Filter index set by the constructor; loadOrders handles 0 to 4 and sends no request for any
     * other value.
     */
    public int orderType = 0;
    public int page =1 ;
    /**
     * True while the next reply is a further page; onLoadMore sets it, and onRefresh and
     * showDetail clear it.
     */
    public boolean isLoadMore;
    public boolean firstLoad=true;//页面是否是第一次加载
    public OrderListFragment(int orderType) {
        super();
        this.orderType = orderType;
    }

    @Override
    public int getLayoutId() {
        return 2131493190;
    }

    @Override
    public void showNoMore() {

    }

    @Override
    public void startPresenter() {
        super.startPresenter();
        // The presenter is created here, so it is null until startPresenter runs, and onDestroy
        // relies on it.
        presenter = new StationPresenter();
        // attach this fragment as the presenter's view through a weak reference
        presenter.loadingViewRef = new WeakReference<>(this);
        // The view is read back from the weak reference at once, so presenter.view holds an
        // ordinary strong reference to this fragment.
        presenter.view = (OrderListView) presenter.loadingViewRef.get();
    }

    @Override
    public void afterViewCreated() {
        // The first request is always for page 1, whatever page held before.
        page = 1;
        loadOrders();
    }

    @Override
    public void bindListeners() {
        refreshLayout = rootView.findViewById(R.id.order_refresh_layout);
        recyclerView = rootView.findViewById(R.id.order_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new OrderListAdapter2(getContext(), orderList);
        recyclerView.setAdapter(adapter);
        // Load more stays off until showLoadMoreEnd turns it on; showEmpty turns it off again.
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(this);
        adapter.onItemClickListener = new JsonHelper(this);
        adapter.onRefundClickListener = new HttpCallbacks(this);
        adapter.detailsLayoutManagerHelper = new OrderItemClickHandler(this);
        adapter.invoiceHelper = new AppLogger(this);
        adapter.itemHelper = new OrderDetailAction(this);
        adapter.refundActionHelper = new BindCallback(this);
        adapter.orderActionHelper = new OrderFragmentRef(this);
        adapter.cancelActionHelper = new ClickTask(this);
        adapter.onDetailsClickListener = new ArriveRechargeListener(this);
        adapter.onStatusClickListener = new KeyComparator(this);
    }

    public void loadOrders() {
        StringDecoder.decode(new byte[]{}, "");
        // Type 0 sends an empty filter, and types 1 to 4 each send their own value, always with
        // the current page.
        if (orderType == 0) {
            presenter.checkRefuelStatus("", page);
        } else if (orderType == 1) {
            presenter.checkRefuelStatus(StringDecoder.decode(new byte[]{}, ""), page);
        } else if (orderType == 2) {
            presenter.checkRefuelStatus(StringDecoder.decode(new byte[]{}, ""), page);
        } else if (orderType == 3){
            presenter.checkRefuelStatus(StringDecoder.decode(new byte[]{}, ""), page);
        }else if (orderType == 4){
            presenter.checkRefuelStatus(StringDecoder.decode(new byte[]{}, ""), page);
        }
    }

    @Override
    public void tryLazyLoad() {
        // Both the view and the visibility flag are required, so calls made before the view exists
        // or while the tab is hidden send no request.
        if (getView() != null && isVisibleToUser) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            loadOrders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released after the fragment's own teardown has run.
        presenter.releasePage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen always requests page 1 again.
        page =1 ;
        StringDecoder.decode(new byte[]{}, "");
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super, so this branch runs only when
        // the fragment is being made visible.
        if (getUserVisibleHint()) {
            if (getView() != null) {
                page =1 ;
                tryLazyLoad();
            }
        }
        this.isVisibleToUser = isVisibleToUser;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public void showLoading() {
        // The dialog is created once and then reused; with no host activity, nothing is shown.
        if (loadingDialog == null) {
            if (getActivity() != null) {
                loadingDialog = new ProgressDialog(getActivity());
                loadingDialog.setMessage(StringDecoder.decode(new byte[]{}, ""));
                loadingDialog.show();
            }
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading2(){
        // Dismissing only while the dialog is showing makes a second call do nothing.
        if(loadingDialog != null && loadingDialog.isShowing()){
            loadingDialog.dismiss();;
        }
    }

    @Override
    public boolean isLoading() {
        // Returns true until the first showOrders reply arrives, and false from then on.
        return firstLoad;
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showCarNos(List<String> carNos) {
    }

    @Override
    public void showErrorWithCode(String error, int extra) {
    }

    @Override
    public void showError(String error) {

        // Null or empty messages produce no toast, but both refresh indicators are stopped either
        // way.
        if(!TextUtils.isEmpty(error)){
            ToastUtils2.showShort(getActivity(), error);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showDetail(String message) {
        // A detail message triggers a reload from page 1 that replaces the list, and then the
        // message is shown as a toast.
        page =1 ;
        isLoadMore = false;
        tryLazyLoad();
        ToastUtils2.showShort(getActivity(), message);
    }

    @Override
    public void showRefundReasons(List<RefundReasonBean> reasons, int position) {
    }

    @Override
    public void showCancelReasons(List<OrderCancleReasonBean.DataBean> reasons, String message, String failureMsg) {
        // The AppConfig callback carries this fragment and both message strings, and popupInfo is
        // assigned before show is called.
        BaseDialog orderCancel = new SelectDialog<>(getActivity(), reasons, "", getActivity(),
                StringDecoder.decode(new byte[]{}, ""),
                new AppConfig(this, message, failureMsg));
        getActivity();
        CircleOverlay popupInfo = new CircleOverlay();
        boolean isCenterPopup = orderCancel instanceof DialogBase;
        orderCancel.popupInfo = popupInfo;
        orderCancel.show();
    }

    @Override
    public void showMapNavigation(String latitude, double longitude, double lstatus, boolean b) {
    }

    @Override
    public void showOrders(List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orderList) {
        StringDecoder.decode(new byte[]{}, "");
        firstLoad=false;
        // Example: onRefresh sets page to 1 and isLoadMore to false, so the old rows are cleared
        // before the reply is added. onLoadMore moves page from 2 to 3 with isLoadMore true, so
        // page 3's rows are appended after the existing ones.
        if (!isLoadMore) {
            this.orderList.clear();
            adapter.notifyDataSetChanged();
        }
        this.orderList.addAll(orderList);
        adapter.notifyDataSetChanged();

       refreshLayout.finishRefresh();
       refreshLayout.finishLoadMore();
    }

    @Override
    public void showEmpty() {
        StringDecoder.decode(new byte[]{}, "");
        // With load more off, the user cannot pull for further pages.
        refreshLayout.setLoadMore(false);
    }

    @Override
    public void onRefresh(MaterialRefreshLayout refreshLayout) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
         page = 1;

        isLoadMore=false;
        tryLazyLoad();
    }

    @Override
    public void onLoadMore(MaterialRefreshLayout refreshLayout) {
        isLoadMore = true;
        // The page is advanced before the load, so the request asks for the next page.
        page += 1;
        tryLazyLoad();
    }

    @Override
    public void showLoadMoreEnd() {
        // Turns pulling for more pages back on and ends both indicators.
        refreshLayout.setLoadMore(true);
       refreshLayout.finishRefresh();
       refreshLayout.finishLoadMore();
    }
}
