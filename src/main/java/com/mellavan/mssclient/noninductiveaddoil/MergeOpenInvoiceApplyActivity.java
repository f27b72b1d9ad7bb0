/*
 * Shows a paged list of the user's invoiceable refuelling records and lets them pick the invoice
 * details to use. Records come from a paged POST request: refreshMode says whether a response
 * builds the adapter, replaces its rows or appends to them, and pageNo says which page to ask for.
 * Pull-to-load-more, an EventBus message and the first load all go through loadRecords and share
 * those two fields. Invoice details come back from MyInvoiceActivity through onActivityResult, or
 * through showInvoiceInfo, and are shown in the invoice panel instead of the empty placeholder.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.addoil.callbacks.ErrorDialogClickListener;
import app.addoil.callbacks.InvoiceDialogClickListener;
import app.addoil.callbacks.MergeInvoiceActivityHolder;
import app.addoil.callbacks.MergeInvoiceListCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import ui.dialog2.ConfirmDialog;
import shop.cart.adapter.anim.refresh.RefreshListener;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;

import http.HttpCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * The activity registers itself with EventBus in initData and unregisters in onDestroy, so
 * onMessageEvent can only fire between those two calls.
 */
public class MergeOpenInvoiceApplyActivity extends BaseActivity {

    public LinearLayout emptyInvoiceLayout;
    public LinearLayout invoiceInfoLayout;
    public LinearLayout invoiceLayoutThird;
    /**
     * Set only from the picker result in onActivityResult; the submit branch checks it for null.
     */
    public MyInvoiceInfo invoiceInfo;
    public TextView submitButton;
    public TextView statementText;
    public TextView invoiceTypeText, taxNameText, taxTariffText, hintText,footerText;
    public RecordAdapter adapter;//数据处理及显示适配器
    public RecyclerView recordList;//显示数据列表
    public MaterialRefreshLayout refreshLayout;
    /**
     * Holds only the page from the latest successful response, not every loaded row; the adapter
     * keeps the running list.
     */
    public List<InvoiceableAddOilRecord.DataBean> records;
    /**
     * One-based page number: load-more adds one, and a refresh or a type 0 event sets it back to
     * 1.
     */
    public int pageNo = 1;    // 分页、当前页
    public int pageSize = 10; // 每页条数
    public ProgressDialog progressDialog5;
    //refreshMode = 0:首次加载 1:刷新 2:加载更多
    public int refreshMode = 0;
    /**
     * Makes loadRecords show the loading dialog only on its first call; later calls rely on the
     * refresh layout's own indicator.
     */
    public boolean isFirst = true;
    public Dialog loadingDialog8;
    public ConfirmDialog confirmDialog;
    // closes the page when the back key is pressed on a dialog
    public DialogInterface.OnKeyListener backKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                MergeOpenInvoiceApplyActivity.this.finish();
            }
            // Returning false does not consume the key, so the dialog still gets its normal back
            // handling after finish is requested.
            return false;
        }
    };

    /**
     * Fills the invoice panel from the given info and does nothing when info is null. A drawType
     * of 0 hides the tariff line and shows only the name; any other value also shows the tariff.
     * It sets the same views as the result branch of onActivityResult.
     */
    public static void showInvoiceInfo(MergeOpenInvoiceApplyActivity activity, MyInvoiceInfo info) {
        if (info != null) {
            activity.invoiceInfoLayout.setVisibility(View.VISIBLE);
            activity.emptyInvoiceLayout.setVisibility(View.GONE);
            if (info.getDrawType() == 0) {
                activity.taxTariffText.setVisibility(View.GONE);
                activity.invoiceTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.taxNameText.setText(StringDecoder.decode(new byte[]{}, "") + info.getTaxName());
            } else {
                activity.taxTariffText.setVisibility(View.VISIBLE);
                activity.invoiceTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.taxNameText.setText(StringDecoder.decode(new byte[]{}, "") + info.getTaxName());
                activity.taxTariffText.setText(StringDecoder.decode(new byte[]{}, "") + info.getTaxTariff());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_open_invoice_apply;
    }

    @Override
    public void initViews() {


        // Two requests start here: the first page of records, and a separate request whose
        // response is handled by MergeInvoiceListCallback with this activity.
        loadRecords();

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        ApiClient.getInstance().postWithTimestamp(StringConstants.DEFAULT_INVOICE_URL, paramMap, new MergeInvoiceListCallback(this));
    }

    @Override
    public void initData() {


        // Must pair with the unregister in onDestroy, or the bus keeps a reference to a finished
        // activity.
        EventBus.getDefault().register(this);
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        TextView rightAction = (TextView) findViewById(R.id.right_action);
        rightAction.setText(StringDecoder.decode(new byte[]{}, ""));
        rightAction.setVisibility(View.VISIBLE);
        // ARGB value: fully opaque, medium grey.
        rightAction.setTextColor(0xff666666);
        rightAction.setOnClickListener(this);

        recordList = (RecyclerView) findViewById(R.id.record_list);
        submitButton = (TextView) findViewById(R.id.btn_submit);
        statementText = (TextView) findViewById(R.id.statement_text);
        hintText = (TextView) findViewById(R.id.hint_text);
        taxNameText = (TextView) findViewById(R.id.tax_name_text);
        taxTariffText = (TextView) findViewById(R.id.tax_tariff_text);
        invoiceTypeText = (TextView) findViewById(R.id.invoice_type_text);
        emptyInvoiceLayout = (LinearLayout) findViewById(R.id.invoice_layout_empty);
        invoiceInfoLayout = (LinearLayout) findViewById(R.id.invoice_layout);
        invoiceLayoutThird = (LinearLayout) findViewById(R.id.llt_third);
        ImageView dropDownArrow = (ImageView) findViewById(R.id.arrow_down);
        footerText = (TextView) findViewById(R.id.footer);

        String c2 = StringDecoder.decode(new byte[]{}, "");
        statementText.setText(Html.fromHtml(c2));

        // The invoice panel stays hidden until invoice info arrives; until then the empty
        // placeholder is the click target.
        invoiceInfoLayout.setVisibility(View.GONE);

        submitButton.setOnClickListener(this);
        emptyInvoiceLayout.setOnClickListener(this);
        invoiceInfoLayout.setOnClickListener(this);
        invoiceLayoutThird.setOnClickListener(this);

        recordList.setLayoutManager(new LinearLayoutManager(MergeOpenInvoiceApplyActivity.this, LinearLayoutManager.VERTICAL, false));

        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh_layout);
        // Load-more is on and pull-to-refresh is off, so a refresh here comes from onMessageEvent
        // rather than a pull gesture.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(false);

        String hint = StringDecoder.decode(new byte[]{}, "");
        hintText.setText(Html.fromHtml(hint));


        String footStr = StringDecoder.decode(new byte[]{}, "");
        footerText.setText(Html.fromHtml(footStr));


        refreshLayout.setMaterialRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(MaterialRefreshLayout refreshLayout) {
                // Asks for the next page, for example pageNo 1 becomes 2; the response is then
                // appended because refreshMode is 2.
                refreshMode = 2;
                pageNo = ++pageNo;
                loadRecords();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                // Starts again from page 1; the response then replaces the adapter's rows.
                refreshMode = 1;
                pageNo = 1;
                loadRecords();
            }

            @Override
            public void onRefreshBegin() {
            }
        });

    }


    /**
     * Sends the user id, pageNo, pageSize, a fixed 1 and the member id. The callback reads
     * refreshMode when the response arrives, not when the request is sent, so a mode change in
     * between changes how the result is applied.
     */
    public final void loadRecords() {
        if (isFirst) {
            isFirst = false;
            showLoadingDialog();
        }

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), pageNo);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), pageSize);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), 1);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
        ApiClient.getInstance().postWithTimestamp(StringConstants.INVOICEABLE_RECORD_URL, paramMap, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                // On failure the dialogs are closed and the exception text is shown as a toast.
                dismissDialogs();
                Toast.makeText(MergeOpenInvoiceApplyActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");

                AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""), json);
                InvoiceableAddOilRecord record = AppUtils.fromJson3(json, InvoiceableAddOilRecord.class);

                // A null parse result falls through to the else branch; a retCode other than 1
                // shows the server message and leaves records holding the previous response's
                // page.
                if (record != null) {
                    if (record.getRetCode() == 1)
                        records = record.getData();
                    else {
                        Toast.makeText(MergeOpenInvoiceApplyActivity.this, record.getMsg(), Toast.LENGTH_SHORT).show();
                    }

                    // First load: the adapter keeps this list reference, or an empty list when
                    // records is null, and gets the item click holder.
                    if (refreshMode == 0) {
                        adapter = new RecordAdapter(MergeOpenInvoiceApplyActivity.this, records);
                        adapter.itemClickListener = new MergeInvoiceActivityHolder(MergeOpenInvoiceApplyActivity.this);
                        recordList.setAdapter(adapter);
                    } else if (refreshMode == 1) {
                        // Refresh: the old rows and checked states are cleared, then the new page
                        // is inserted at index 0. With 25 rows loaded and a 10-row response, 10
                        // rows remain.
                        if (adapter != null) {
                            if (adapter.records != null) {
                                adapter.records.clear();
                            }
                            if (adapter.checkedStates != null) {
                                adapter.checkedStates.clear();
                            }
                            adapter.notifyDataSetChanged();
                            adapter.records.addAll(0, records);
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefresh();
                    } else if (refreshMode == 2) {
                        // Load-more: a non-empty page is appended after the existing rows. An
                        // empty or null page only shows a toast, and pageNo stays advanced either
                        // way, so the next load-more asks for the page after it.
                        if (records != null && records.size() != 0) {
                            adapter.records.addAll(adapter.records.size(), records);
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishRefreshLoadMore();
                        } else {
                            Toast.makeText(MergeOpenInvoiceApplyActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            refreshLayout.finishRefreshLoadMore();
                        }

                    }


                } else {
                    // When the response cannot be parsed, the spinner that matches the current
                    // mode is stopped before the toast is shown.
                    if (refreshMode == 1) {
                        refreshLayout.finishRefresh();
                    } else if (refreshMode == 2) {
                        refreshLayout.finishRefreshLoadMore();
                    }
                    Toast.makeText(MergeOpenInvoiceApplyActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1, the code used by both panel clicks, with result 2 is handled; any other
        // result leaves invoiceInfo as it was.
        if (resultCode == 2 && requestCode == 1) {
            invoiceInfo = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));

            if (invoiceInfo != null) {
                emptyInvoiceLayout.setVisibility(View.GONE);
                invoiceInfoLayout.setVisibility(View.VISIBLE);

                // Same drawType split as showInvoiceInfo: 0 hides the tariff line, any other value
                // shows it.
                if (invoiceInfo.getDrawType() == 0) {

                    invoiceTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                    taxNameText.setText(StringDecoder.decode(new byte[]{}, "") + invoiceInfo.getTaxName());
                    taxTariffText.setVisibility(View.GONE);

                } else {
                    invoiceTypeText.setText(StringDecoder.decode(new byte[]{}, ""));
                    taxTariffText.setVisibility(View.VISIBLE);
                    taxTariffText.setText(StringDecoder.decode(new byte[]{}, "") + invoiceInfo.getTaxTariff());
                    taxNameText.setText(StringDecoder.decode(new byte[]{}, "") + invoiceInfo.getTaxName());
                }
            }

        }
    }

    @Override
    public void onClickEvent(View v) {
        // Dispatches on the clicked view's id: the title action opens the history screen, and the
        // submit button runs its checks.
        if (v.getId() == R.id.right_action) {
            startActivity(new Intent(MergeOpenInvoiceApplyActivity.this, MergeOpenInvoiceHistoryActivity.class));
        } else if (v.getId() == R.id.btn_submit) {
            if (TextUtils.isEmpty(null)) {
                Toast.makeText(MergeOpenInvoiceApplyActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
            //发票对象
            if (invoiceInfo == null) {
                Toast.makeText(MergeOpenInvoiceApplyActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (v.getId() == R.id.invoice_layout_empty) {
            // Both the empty placeholder and the filled panel open the picker with request code 1,
            // which onActivityResult expects.
            startActivityForResult(new Intent(MergeOpenInvoiceApplyActivity.this, MyInvoiceActivity.class), 1);
        } else if (v.getId() == R.id.invoice_layout) {
            startActivityForResult(new Intent(MergeOpenInvoiceApplyActivity.this, MyInvoiceActivity.class), 1);
        }

    }

    /**
     * Always shows at least one row: a full-screen placeholder when there are no records,
     * otherwise one row per record.
     */
    public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public InvoiceItemClickListener itemClickListener;
        public Context context;
        public List<InvoiceableAddOilRecord.DataBean> records;

        /**
         * Cleared together with the rows when a refresh response is applied.
         */
        public SparseArray<Boolean> checkedStates;

        public RecordAdapter(Context context, List<InvoiceableAddOilRecord.DataBean> records) {
            this.context = context;
            if (records == null)
                this.records = new ArrayList<InvoiceableAddOilRecord.DataBean>();
            else
                this.records = records;

            checkedStates = new SparseArray<Boolean>();
            new SparseArray<InvoiceableAddOilRecord.DataBean>();
        }

        @Override
        public int getItemCount() {
            // An empty or null list still reports 1 row so the placeholder appears. With 0
            // records: 1 row of type 0; with 7 records: 7 rows of type 1.
            return records == null || records.size() == 0 ? 1 : records.size();
        }

        @Override
        public int getItemViewType(int position) {
            return records == null || records.size() == 0 ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The placeholder has no data to bind.
            if (holder instanceof EmptyViewHolder) return;

            if (!(holder instanceof RecordViewHolder)) return;


            RecordViewHolder viewHolder = (RecordViewHolder) holder;
            final InvoiceableAddOilRecord.DataBean record = records.get(position);
            // An empty goods name leaves the view's current text unchanged.
            if (!TextUtils.isEmpty(record.getGoodsName())) {
                viewHolder.goodsNameText.setText(record.getGoodsName());
            }
            viewHolder.amountText.setText(StringDecoder.decode(new byte[]{}, "") + record.getInvoicedAmt());
            // The price line is built from the actual price and unit, then handed with the builder
            // to CommonUtils for priceText.
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(record.getActualPrice())
                    .append(StringDecoder.decode(new byte[]{}, "")).append(record.getUnit());
            CommonUtils.appendAndSetText(new byte[]{75}, "", builder, viewHolder.priceText);
            viewHolder.countText.setText(record.getSaleCount() + record.getUnit());
            viewHolder.dateText.setText(record.getSaleDate());
            // An empty station name falls back to fixed label text.
            if (TextUtils.isEmpty(record.getStationName()))
                viewHolder.stationText.setText(StringDecoder.decode(new byte[]{}, ""));
            else
                viewHolder.stationText.setText(record.getStationName());

            // The adapter position is stored as the view id of both the row layout and the item
            // view.
            viewHolder.itemLayout.setId(position);

            // Only isInvoiced == 2 shows the badge; every other value hides it, which also resets
            // recycled rows.
            if (record.getIsInvoiced() == 2) {
                viewHolder.invoicedBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.invoicedBadge.setVisibility(View.GONE);
            }

            viewHolder.itemView.setId(position);

            // The badge gets a listener holding this adapter and the row's record.
            viewHolder.invoicedBadge.setOnClickListener(new ErrorDialogClickListener(this, record));

            // The row click is set only when itemClickListener is set, which the first-load branch
            // does with MergeInvoiceActivityHolder.
            if (itemClickListener != null) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                viewHolder.itemView.setOnClickListener(new InvoiceDialogClickListener(this, record));
            }
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_record_empty_new, parent, false);
                // Stretches the placeholder row to the screen height, so it fills the list.
                view.getLayoutParams().height = AppUtils.getScreenHeight(context);
                return new EmptyViewHolder(view);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_record_order_list, parent, false);
            return new RecordViewHolder(view);
        }
    }

    /**
     * A marker type with no methods; the adapter only checks its listener field for null.
     */
    public interface InvoiceItemClickListener {
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView amountText;
        public TextView priceText;
        public TextView stationText;
        public TextView dateText;
        public TextView countText;
        public TextView goodsNameText;
        public TextView invoicedBadge;
        public LinearLayout itemLayout;


        public RecordViewHolder(View itemView) {
            super(itemView);
            amountText = (TextView) itemView.findViewById(R.id.invoice_amount_text);
            priceText = (TextView) itemView.findViewById(R.id.price_text);
            stationText = (TextView) itemView.findViewById(R.id.oil_station_text);
            dateText = (TextView) itemView.findViewById(R.id.date_text);
            countText = (TextView) itemView.findViewById(R.id.oil_count_text);
            TextView t1 = (TextView) itemView.findViewById(R.id.t1);
            TextView t2 = (TextView) itemView.findViewById(R.id.t2);
            goodsNameText = (TextView) itemView.findViewById(R.id.oil_type_text);
            TextView t3 = (TextView) itemView.findViewById(R.id.t3);
            invoicedBadge = (TextView) itemView.findViewById(R.id.invoiced_badge_view);
            // Binds the views used by onBindViewHolder from the record row layout.
            itemLayout = (LinearLayout) itemView.findViewById(R.id.grid_item_layout);

        }


    }

    /**
     * Holder for the placeholder row; it keeps no view references because nothing is bound into
     * it.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so loadRecords and its view updates start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // A type 0 event reloads from page 1 in refresh mode, the same as onRefresh; other types
        // are ignored.
        if (event.type == 0) {
            refreshMode = 1;
            pageNo = 1;
            loadRecords();
        }
    }
}
