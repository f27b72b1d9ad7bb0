/*
 * Shows the paged history of merged invoices in a RecyclerView. initViews calls loadInvoices,
 * which posts the page number and page size to the server and parses the reply into
 * InvoiceHistoryInfos. The shared fields page and loadMode decide how a reply is applied: mode 0
 * builds a new InvoiceAdapter, mode 1 (pull-down) replaces the adapter's rows, and mode 2
 * (pull-up) appends to them. The refresh listeners set in initData change page and loadMode before
 * each request, and modes 1 and 2 reuse the adapter built by the first mode 0 reply.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceHistoryInfos;
import com.mellavan.mssclient.bean.RefreshInvoiceDetail;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.addoil.callbacks.HistoryActivityCallback;
import app.addoil.callbacks.HistoryItemClickListener;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import shop.cart.adapter.anim.refresh.RefreshListener;

import app.json.JsonUtils.ParamMap;

import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;

import selbevia.obfuscator.StringDecoder;

/**
 * 合并开票记录页面
 */
public class MergeOpenInvoiceHistoryActivity extends BaseActivity {

    /**
     * Page 1 is the first page. A refresh resets it to 1 and a load more adds 1. A load more that
     * returns no rows takes it back, so a page 3 request that comes back empty leaves page at 2
     * for the next attempt.
     */
    public int page = 1;//当前的页号，默认是第一页
    public int pageSize = 10;//每页默认的条数

    public MaterialRefreshLayout refreshLayout;//上下拉刷新控件
    public RecyclerView recyclerView;//存放数据集合的RecyclerView
    public InvoiceAdapter adapter;//列表适配器对象

    public InvoiceHistoryInfos invoiceInfos;//发票历史数据的实体类

    /**
     * Only the first call to loadInvoices shows the loading dialog; later refresh and load-more
     * requests do not show it.
     */
    public boolean isFirstLoad = true;//是否是第一次加载,默认是第一次
    /**
     * The mode is set before each request but read only when the reply arrives in onSuccess, so it
     * is not captured per request.
     */
    public int loadMode = 0;//当前加载时候的模式，0是默认，1：表示下拉刷新，2：表示上啦加载

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initViews() {
        // The first request goes out with page 1 and loadMode 0, so its reply creates and attaches
        // the adapter.
        loadInvoices();
    }

    @Override
    public void initData() {

        initTitle(StringDecoder.decode(new byte[]{}, ""));

        refreshLayout = findViewById(R.id.history_invoices_rv);//上下拉刷新控件
        recyclerView = findViewById(R.id.recycler_view);//显示数据列表的RecyclerView
        // A vertical, non-reversed list, so index 0 of dataList is drawn at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        //设置可以下拉刷新，上拉加载
        refreshLayout.setLoadMore(true);
        // Both gestures are enabled; each one is routed to loadInvoices through the listener below
        // with its own mode.
        refreshLayout.setRefresh(true);

        //刷新的监听事件
        refreshLayout.setMaterialRefreshListener(new RefreshListener() {
            @Override
            public void onRefreshBegin() {

            }

            //开始加载更多的数据操作
            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The page is incremented before the request. The empty-reply branch in onSuccess
                // undoes this.
                loadMode = 2;//标记为上啦加载更多的操作
                page++;
                loadInvoices();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                loadMode = 1;
                // A refresh always reloads from the first page, whatever page was last loaded.
                page = 1;
                loadInvoices();
            }
        });
    }

    /**
     * 方法描述：请求当前页的发票记录数据
     */
    public final void loadInvoices() {
        if (isFirstLoad) {
            isFirstLoad = false;
            showLoadingDialog();
        }

        // The body holds two values from StringConstants plus the page size and page number sent
        // as decimal strings, for example "10" and "1".
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + pageSize);
        params.put(StringDecoder.decode(new byte[]{}, ""), "" + page);//第几页
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getLongValue());

        ApiClient apiClient = ApiClient.getInstance();
        // The callback below handles both outcomes: a network failure in onFailure, and a server
        // reply in onSuccess.
        apiClient.postWithTimestamp(StringConstants.infoUrl, params, new ApiClient.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ConfigHolder manager = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                Objects.requireNonNull(manager);
                // The dialog is dismissed on failure as well, and the exception text is shown as a
                // toast. page and loadMode keep their current values.
                dismissDialogs();
                Toast.makeText(MergeOpenInvoiceHistoryActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");

                // If parsing yields null, nothing below runs, so the list and the refresh
                // indicator are left as they were.
                invoiceInfos = AppUtils.fromJson3(response, InvoiceHistoryInfos.class);

                if (invoiceInfos != null) {
                    // A retCode of 1 means success; any other code only shows the server's message
                    // in a toast.
                    if (invoiceInfos.getRetCode() == 1) {

                        // A missing or empty data list is handled per mode. In load-more mode it
                        // undoes page++, ends the load indicator and returns. In the other modes
                        // it toasts and then falls through, so mode 0 still builds an adapter with
                        // no rows, which shows the empty placeholder.
                        if (invoiceInfos.getData() == null || invoiceInfos.getData().size() <= 0) {

                            if (loadMode == 2) {//上啦加载更多的操作
                                page--;
                                Toast.makeText(MergeOpenInvoiceHistoryActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                // 加载更多的数据结束后，更新加载的状态
                                refreshLayout.finishLoadMore();
                                return;
                            } else {
                                Toast.makeText(MergeOpenInvoiceHistoryActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            }
                        }

                        if (loadMode == 0) {//默认的加载方式
                            adapter = new InvoiceAdapter(MergeOpenInvoiceHistoryActivity.this, invoiceInfos.getData());
                            recyclerView.setAdapter(adapter);

                            // The adapter is rebuilt on every mode 0 reply, so the click callback
                            // is attached again each time.
                            adapter.itemClickListener = new HistoryActivityCallback(MergeOpenInvoiceHistoryActivity.this);

                        } else if (loadMode == 1) {//下拉刷新

                            // The same list object the adapter holds is cleared and then refilled
                            // with page 1. This drops every page loaded earlier, so 30 rows from
                            // three pages become the 10 rows of page 1.
                            if (adapter != null) {
                                if (adapter.dataList != null) {
                                    adapter.dataList.clear();
                                }
                                adapter.notifyDataSetChanged();

                                InvoiceAdapter currentAdapter = adapter;
                                List<InvoiceHistoryInfos.DataBean> newDataList = invoiceInfos.getData();
                                currentAdapter.dataList.addAll(0, newDataList); // 将新的数据列表插入到列表开头
                                currentAdapter.notifyDataSetChanged(); // 通知 RecyclerView 更新列表视图
                            }

                            // The refresh indicator is ended even when no adapter exists yet.
                            refreshLayout.finishRefresh();
                        } else if (loadMode == 2) {//上拉加载更多
                            InvoiceAdapter currentAdapter = adapter;
                            List<InvoiceHistoryInfos.DataBean> newDataList = invoiceInfos.getData();
                            // Appending at the current size puts the new page after all loaded
                            // rows. With 10 rows already shown, page 2's rows take positions 10 to
                            // 19.
                            int insertPosition = currentAdapter.dataList.size(); // 获取已有数据列表的大小，即尾部的位置
                            currentAdapter.dataList.addAll(insertPosition, newDataList); // 将新的数据列表添加到已有数据列表尾部
                            currentAdapter.notifyDataSetChanged(); // 通知 RecyclerView 更新列表视图

                            //加载更多成功之后 更新状态
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        // The message comes from the server reply, so its text depends on the
                        // server.
                        Toast.makeText(MergeOpenInvoiceHistoryActivity.this, invoiceInfos.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }


    /**
     * 收到刷新事件后重新加载页面数据
     */
    @Subscribe
    public void onMessageEvent(RefreshInvoiceDetail event) {
        // A null event is ignored; any other event asks the refresh layout to refresh again.
        if (event != null) {
            //重新的加载页面数据
            refreshLayout.autoRefresh();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_open_invoice_history;
    }


    //数据为空时展示空页面的ViewHolder
    public class EmptyViewHolder extends RecyclerView.ViewHolder {//没有数据加载时的，默认展示效果
        /**
         * Holds the single placeholder row used when dataList is empty; onBindViewHolder binds
         * nothing to it.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    //实际的列表数据的ViewHolder
    public class InvoiceViewHolder extends RecyclerView.ViewHolder {

        public TextView printTimeView;
        public TextView taxAmountView;

        /**
         * Only the print time and amount views are kept in fields, since onBindViewHolder fills
         * only those two.
         */
        public InvoiceViewHolder(View itemView) {
            super(itemView);

            printTimeView = itemView.findViewById(R.id.item_print_time_tv);//开票时间
            TextView taxNameView = itemView.findViewById(R.id.tax_name_tv);//发票抬头
            taxAmountView = itemView.findViewById(R.id.item_tax_amount_tv);//发票金额
            TextView statusView = itemView.findViewById(R.id.status_tv);//发票的开票状态
        }
    }

    //视图适配器的处理逻辑
    public class InvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public OnItemClickListener itemClickListener;
        public Context context;//上下文对象
        /**
         * This backing list is shared with the activity, which clears it, inserts into it and
         * appends to it directly, then calls notifyDataSetChanged.
         */
        public List<InvoiceHistoryInfos.DataBean> dataList;

        public InvoiceAdapter(Context context, List<InvoiceHistoryInfos.DataBean> dataList) {
            this.context = context;
            this.context = context;
            // A null list is replaced by an empty one, so a reply with no data still yields an
            // adapter that shows the placeholder.
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            this.dataList = dataList;
        }

        @Override
        public int getItemCount() {
            ConfigHolder manager = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            dataList.size();
            Objects.requireNonNull(manager);
            // An empty list reports one item so the placeholder row has a slot: 0 rows gives a
            // count of 1, and 7 rows gives 7.
            return (dataList != null && dataList.size() != 0) ? dataList.size() : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 1 marks real rows and type 0 the placeholder; onCreateViewHolder picks its
            // layout by these same codes.
            if (dataList != null && dataList.size() != 0) {
                return 1;
            }
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // Only invoice rows are bound. The placeholder's position 0 would not exist in an
            // empty dataList.
            if (!(holder instanceof EmptyViewHolder) && holder instanceof InvoiceViewHolder) {
                InvoiceViewHolder viewHolder = (InvoiceViewHolder) holder;

                final InvoiceHistoryInfos.DataBean bean = dataList.get(position);
                viewHolder.printTimeView.setText(bean.getPrintTime());

                viewHolder.taxAmountView.setText(StringDecoder.decode(new byte[]{}, "") + bean.getTaxAmount());


                // Each row's listener receives the adapter and the position bound at this moment.
                viewHolder.itemView.setOnClickListener(new HistoryItemClickListener(this, position));
            }
        }

        //创建ViewHolder的逻辑
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {//没有数据的时候的展示样式
                View view = LayoutInflater.from(context).inflate(R.layout.empty_list, parent, false);
                // The placeholder is stretched to the full screen height, so the empty view fills
                // the page.
                view.getLayoutParams().height = AppUtils.getScreenHeight(context);//设置空页面的高度
                return new EmptyViewHolder(view);
            } else {//有数据的时候，展示的样式
                View view = LayoutInflater.from(context).inflate(R.layout.invoice_item_adapter_ew, parent, false);
                return new InvoiceViewHolder(view);
            }
        }
    }

    /**
     * Declares no methods; it only serves as the type of the adapter's itemClickListener.
     */
    public interface OnItemClickListener {
    }
}
