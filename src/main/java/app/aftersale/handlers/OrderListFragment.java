/*
 * Shows one tab of orders in a paged, pull-to-refresh RecyclerView and serves as the view of a
 * StationPresenter. startPresenter links the presenter to this fragment, and bindListeners builds
 * the adapter over orders and gives each handler object this fragment. setUserVisibleHint and
 * onResume go through tryLazyLoad to loadData and loadOrders, which ask the presenter for a page.
 * The presenter answers through the view methods: showOrders replaces or appends rows according to
 * loadMode, showError stops the spinners, and the dialog methods pass the user's choice back to
 * the presenter.
 */
package app.aftersale.handlers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.solmeria.bean.NewOrderListBean;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.OrderListActivity;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;
import app.common.ui.BaseFragment;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ToastUtils2;
import app.common.model.Placeholder;
import app.common.model.TextParam;
import app.ralsara.callback.CarNoCallback;
import app.ralsara.callback.OrderListView;
import app.ralsara.callback.StationPresenter;
import app.ralsara.cart.ui.RadioChoiceDialog;
import app.ralsara.cart.ui.SelectDialog;
import app.order.list.adapter.OrderListAdapter;
import app.refund.dialog.RefundReasonDialog;
import shop.cart.adapter.anim.refresh.RefreshListener;
import androidx.appcompat.app.AlertDialog;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.CircleOverlay;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class OrderListFragment extends BaseFragment<StationPresenter> implements OrderListView, RefreshListener {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Handed to the adapter in bindListeners and read by position in the click handlers;
     * showOrders clears it in loadMode 1 and appends to it otherwise.
     */
    public List<NewOrderListBean.OrderDataBean.OrderListInfoBean> orders = new ArrayList<>();

    /**
     * With 1, loadOrders requests a page by filterType; with 0 it shows an empty list and makes no
     * request; other values make it do nothing.
     */
    public int tabType = 1;

    /**
     * Only values 0 to 3 send a request, each choosing the filter argument for submitRefuel.
     */
    public int filterType = 0;

    /**
     * One-based page index, reset to 1 by loadData, onRefresh, showMessage and showDetail, and
     * incremented by onLoadMore.
     */
    public int pageNo = 1;

    /**
     * 1 means the next showOrders replaces the rows; 2 means it appends them.
     */
    public int loadMode = 1;

    /**
     * Mirrors the user-visible hint: tryLazyLoad loads only while it is true, and showOrders
     * ignores records that arrive while it is false.
     */
    public boolean isVisibleToUser2 = false;

    public RecyclerView recyclerView;

    public OrderListAdapter adapter;

    public MaterialRefreshLayout refreshLayout;

    /**
     * Returned by isLoading; it starts true and showOrders sets it to false, and nothing in this
     * class sets it back to true.
     */
    public boolean hasMore = true;

    /**
     * Kept so showNoMore can detect a dialog that is already showing and so the dialog's button
     * can dismiss it.
     */
    public AlertDialog confirmDialog;

    /**
     * Host activity, read for dialogs, navigation and the payment fields in showErrorWithCode.
     */
    public OrderListActivity activity2;

    /**
     * Stores the tab and filter that loadOrders uses to pick the request.
     */
    public OrderListFragment(int tabType, int filterType) {
        this.tabType = tabType;
        this.filterType = filterType;

        // Construction throws NullPointerException when ConfigHolder.instance is not set.
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);
    }

    /**
     * Keeps the field defaults, tabType 1 and filterType 0; Android needs a public no-argument
     * constructor to recreate a fragment.
     */
    public OrderListFragment() {
    }

    /**
     * A host that is not an OrderListActivity leaves activity2 null, and code that dereferences it
     * would then throw.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof OrderListActivity) {
            activity2 = (OrderListActivity) getActivity();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * presenter comes from startPresenter and is released here together with the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.releasePage();
    }

    /**
     * Resuming reloads page 1 only when the view exists and the fragment is marked visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        tryLazyLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderRefresh(TextParam msg) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Placeholder msg) {
        throw null;
    }

    /**
     * The hint is read back after super stores it, so isVisibleToUser2 follows the framework's
     * value; becoming visible starts a load, which tryLazyLoad skips while there is no view.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisibleToUser2 = true;
            tryLazyLoad();
        } else {
            isVisibleToUser2 = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pending_payment_order_integral_mall;
    }

    /**
     * Each handler object gets this fragment so it can read orders and activity2 when the adapter
     * calls it.
     */
    @Override
    public void bindListeners() {
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is built over the same orders reference that showOrders changes before
        // calling notifyDataSetChanged.
        adapter = new OrderListAdapter(getContext(), orders);

        adapter.emptyOrderListener = new EmptyOrderListener(this);

        adapter.orderActionListener = new OrderActionListener(this);

        adapter.itemActionListener = new ItemActionListener(this);

        adapter.refundActionListener = new RefundActionListener(this);

        adapter.actionBinder = new ActionBinder(this);

        adapter.itemActionBinder = new ItemActionBinder(this);

        adapter.orderActionListener2 = new OrderActionListener2(this);

        adapter.itemBinder = new ItemBinder(this);

        adapter.orderCancelListener = new OrderCancelListener(this);

        adapter.orderItemListener = new OrderItemListener(this);

        adapter.orderPageListener = new OrderPageListener(this);

        adapter.orderTabListener = new OrderTabListener(this);

        adapter.orderDetailListener = new OrderDetailListener(this);

        adapter.orderContactListener = new OrderContactListener(this);

        recyclerView.setAdapter(adapter);
        // Load-more starts off and pull-to-refresh on; showLoadMoreEnd and showEmpty switch
        // load-more later.
        refreshLayout.setLoadMore(false);
        refreshLayout.setRefresh(true);

        refreshLayout.setMaterialRefreshListener(this);
    }

    /**
     * getView() is null before the view is created and after it is destroyed, and no load starts
     * then.
     */
    @Override
    public void tryLazyLoad() {
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser2) {
            loadData();
        }

    }

    /**
     * A fresh load always starts over: after paging to page 3, it sends page 1 in replace mode, so
     * the old rows are cleared.
     */
    @Override
    public void loadData() {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);

        pageNo = 1;
        loadMode = 1;

        loadOrders();
    }

    public void onViewDetached() {

    }

    /**
     * Puts user id, mobile and token into a map, lets CommonUtils build the parameter map that is
     * sent, and posts it to carNoListUrl with a CarNoCallback holding the presenter.
     */
    @Override
    public void initData() {
        StationPresenter stationPresenter = presenter;
        Objects.requireNonNull(stationPresenter);
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMobile());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
        // signedParams, not the raw params map, is the body posted below.
        ParamMap signedParams = CommonUtils.buildRequestParams(0, params,
                StringDecoder.decode(new byte[]{}, ""));
        signedParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.prepareRequest(new byte[]{}, "", signedParams, params)
                .post(StringConstants.carNoListUrl, signedParams, new CarNoCallback(stationPresenter));
    }

    public void loadOrders() {
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);

        // For example, tabType 1, filterType 2 and pageNo 3 call submitRefuel with tab 1, the
        // filter for case 2 and page 3; case 0 passes a literal empty filter.
        if (tabType == 1) {
            switch (filterType) {
                case 0:
                    presenter.submitRefuel(tabType, "", pageNo);
                    break;
                case 1:
                    presenter.submitRefuel(tabType, StringDecoder.decode(new byte[]{}, ""), pageNo);
                    break;
                case 2:
                    presenter.submitRefuel(tabType, StringDecoder.decode(new byte[]{}, ""), pageNo);
                    break;
                case 3:
                    presenter.submitRefuel(tabType, StringDecoder.decode(new byte[]{}, ""), pageNo);
                    break;
            }
        } else if (tabType == 0) {
            // Tab 0 sends no request: it forces replace mode and hands showOrders an empty list,
            // which clears the rows if the fragment is visible.
            loadMode = 1;
            showOrders(new ArrayList<>());
        }
    }

    /**
     * presenter.loadingViewRef wraps this fragment, and get() is called at once while the referent
     * is live, so presenter.view is this fragment too.
     */
    @Override
    public void startPresenter() {
        StationPresenter stationPresenter = new StationPresenter();
        presenter = stationPresenter;
        stationPresenter.view = (OrderListView) (stationPresenter.loadingViewRef = new WeakReference<>(this)).get();
    }

    /**
     * Does nothing when showLoading has not created the dialog or the dialog is already hidden.
     */
    @Override
    public void hideLoading() {
        if (progressDialog6 != null && progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
    }

    /**
     * Returns early while an earlier dialog is still up, so repeated calls show one dialog. The
     * dialog is not cancelable, so only its confirm button closes it.
     */
    @Override
    public void showNoMore() {
        if (confirmDialog != null && confirmDialog.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(activity2).inflate(R.layout.dialog_a_account, null);

        Button btn = view.findViewById(R.id.confirm);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity2);
        dialogBuilder.setView(view);
        dialogBuilder.setCancelable(false);

        confirmDialog = dialogBuilder.create();
        confirmDialog.show();
    }

    /**
     * Reloads page 1 in replace mode, then shows msg in a centered custom short toast.
     */
    @Override
    public void showMessage(String msg) {
        loadMode = 1;
        pageNo = 1;

        loadOrders();

        Context context = getActivity();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_message_four, null);

        android.widget.TextView titleView = view.findViewById(R.id.message);

        titleView.setText(msg);

        Toast toast = new Toast(context);
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        int height = wm.getDefaultDisplay().getHeight();

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Shows a non-cancelable single-choice dialog built from cancelReasons. The chosen value goes
     * back to the presenter together with msg.
     */
    @Override
    public void showErrorWithCode(String msg, int tag) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(StringDecoder.decode(new byte[]{}, ""), cancelReasons);

        RadioChoiceDialog dialogFragment = new RadioChoiceDialog();
        dialogFragment.setArguments(bundle);

        dialogFragment.setCancelable(false);
        dialogFragment.show(getChildFragmentManager(), StringDecoder.decode(new byte[]{}, ""));
        dialogFragment.callback = new RadioChoiceDialog.SelectCallback() {
            @Override
            public void onSelect(String password) {
                // Tag 1 routes to submitPayment with station and product details from activity2;
                // any other tag routes to submitRecord.
                if (tag == 1) {
                    presenter.submitPayment(msg, password, activity2.fillStationId, activity2.fillStationName, activity2.productCode);
                } else {
                    presenter.submitRecord(msg, password);
                }

                dialogFragment.dismiss();
            }
        };
    }

    /**
     * Requires bindListeners to have created adapter and refreshLayout.
     */
    @Override
    public void showOrders(List<NewOrderListBean.OrderDataBean.OrderListInfoBean> records) {

        if (isVisibleToUser2) {
            hasMore = false;

            // Example: loadMode 1 with 10 records leaves 10 rows; loadMode 2 with 10 records after
            // a 10-row page leaves 20.
            if (loadMode == 1) {
                orders.clear();

                adapter.notifyDataSetChanged();
            }

            orders.addAll(records);
            adapter.notifyDataSetChanged();
        }

        // Both spinners stop even when the records were ignored because the fragment was not
        // visible.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Reloads page 1 in replace mode, then shows msg as a short toast.
     */
    @Override
    public void showDetail(String msg) {
        loadMode = 1;
        pageNo = 1;

        loadOrders();

        ToastUtils2.showShort(getActivity(), msg);
    }

    /**
     * Requests the next page in append mode, for example page 1 becoming 2, so the new rows follow
     * the existing ones.
     */
    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        loadMode = 2;
        pageNo++;

        loadOrders();
    }

    /**
     * Pull-to-refresh restarts at page 1 in replace mode.
     */
    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        loadMode = 1;
        pageNo = 1;

        loadOrders();
    }

    /**
     * Turns load-more off.
     */
    @Override
    public void showEmpty() {
        refreshLayout.setLoadMore(false);
    }

    /**
     * Turns load-more on.
     */
    @Override
    public void showLoadMoreEnd() {
        refreshLayout.setLoadMore(true);
    }

    /**
     * TextUtils.isEmpty skips both null and "" messages; both spinners stop in either case so the
     * list does not stay in a loading state.
     */
    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.showShort(context, msg);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Reports hasMore, which starts true and becomes false after showOrders runs while the
     * fragment is visible.
     */
    @Override
    public boolean isLoading() {
        return hasMore;
    }

    /**
     * Requires activity2 to be set, since it supplies both the package name and the Context
     * argument.
     */
    @Override
    public void showMapNavigation(String currentLatitude, double latitude, double longitude, boolean isSimple) {
        // The navigation entry point is resolved by reflection from the app's package name.
        try {
            String packageName = AppUtils.getAppPackageName(activity2);
            String className = packageName + StringDecoder.decode(new byte[]{}, "");

            // The class is named from the package name plus a suffix; a static no-argument method
            // on it returns the object whose five-argument method receives the Context, the
            // current-latitude string and the target values.
            Class<?> deepLinkClass = Class.forName(className);
            Method getInstanceMethod = deepLinkClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, ""));
            Object deepLinkInstance = getInstanceMethod.invoke(null);

            Method SdkMethod = deepLinkInstance.getClass().getMethod(StringDecoder.decode(new byte[]{}, ""), Context.class, String.class, double.class, double.class, boolean.class);

            SdkMethod.invoke(deepLinkInstance, activity2, currentLatitude, latitude, longitude, isSimple);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once by showLoading and then reused; hideLoading and hideLoading2 dismiss it but
     * keep it.
     */
    public ProgressDialog progressDialog6;

    /**
     * Creates the dialog only while the fragment has an activity; otherwise the call does nothing,
     * and a later call tries again.
     */
    @Override
    public void showLoading() {
        if (progressDialog6 == null) {
            if (getActivity() != null) {
                progressDialog6 = new ProgressDialog(getActivity());

                progressDialog6.setMessage(StringDecoder.decode(new byte[]{}, ""));
                progressDialog6.show();
            }
        } else {
            progressDialog6.show();
        }
    }

    /**
     * Performs the same check and dismissal as hideLoading.
     */
    @Override
    public void hideLoading2() {
        if (progressDialog6 != null && progressDialog6.isShowing()) {
            progressDialog6.dismiss();
        }
    }

    /**
     * Lists the cancel reasons in a selection dialog; the chosen cause is sent with orderId and
     * storeId through submitBind.
     */
    @Override
    public void showCancelReasons(List<OrderCancleReasonBean.DataBean> reasons, String orderId, String storeId) {
        BaseDialog dialog = new SelectDialog<OrderCancleReasonBean.DataBean>(activity2, reasons, "", activity2, StringDecoder.decode(new byte[]{}, ""), new SelectDialog.OnSelectListener() {
            @Override
            public void onSelected(String item, String cause) {
                presenter.submitBind(orderId, storeId, cause);
            }
        });

        CircleOverlay options = new CircleOverlay();
        if (dialog instanceof DialogBase) {
            Objects.requireNonNull(options);
        } else {
            Objects.requireNonNull(options);
        }

        // Both branches leave options unchanged, so popupInfo always gets a new CircleOverlay
        // before show().
        dialog.popupInfo = options;
        dialog.show();
    }

    /**
     * Filled by showCarNos and passed to the choice dialog in showErrorWithCode; it stays empty
     * until a non-empty list arrives.
     */
    public ArrayList<String> cancelReasons = new ArrayList<>();

    /**
     * A null or empty result keeps the previous list instead of clearing it: ["A","B"] followed by
     * [] still leaves ["A","B"].
     */
    @Override
    public void showCarNos(List<String> carNos) {
        if (carNos != null && carNos.size() != 0) {
            cancelReasons.clear();
            cancelReasons.addAll(carNos);
        }
    }

    /**
     * Opens the refund-reason dialog with the same popupInfo setup as showCancelReasons.
     */
    @Override
    public void showRefundReasons(List<RefundReasonBean> dataList, int position) {
        getActivity();

        CircleOverlay options = new CircleOverlay();

        // SubmitAfterSaleCallback receives this fragment and the row position with the reason
        // list.
        BaseDialog dialog = new RefundReasonDialog(getActivity(), dataList, new SubmitAfterSaleCallback(this, position));
        if (dialog instanceof DialogBase) {
            Objects.requireNonNull(options);
        } else {
            Objects.requireNonNull(options);
        }

        dialog.popupInfo = options;
        dialog.show();
    }
}
