/*
 * Shows a paged list of records in a RecyclerView inside a layout that supports pull-to-refresh
 * and load-more. initViews stores the activity in the static instance field, registers it with
 * EventBus and wires the refresh listener. Each refresh path sets page and loadType before calling
 * loadRecords, and the response callback reads them to choose between building a new adapter,
 * replacing its data or appending to it. initData posts a separate request whose reply goes to
 * AddOilRecordCallback. onDestroy unregisters the activity from EventBus.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.AddoilRecordAdapter;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogHandle;
import app.net.callback.ApiClient;
import app.addoil.callbacks.AddOilRecordItemClickListener;
import app.addoil.callbacks.AddOilRecordCallback;
import app.addoil.callbacks.AddOilRecordItemClickListener2;
import app.location.gps.ConfigHolder;
import app.dialog.BaseActivity;
import shop.cart.adapter.anim.refresh.RefreshListener;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordActivity extends BaseActivity {

    /**
     * Assigned to the current activity in initViews.
     */
    public static AddOilRecordActivity instance;

    public RecyclerView recyclerView;
    public MaterialRefreshLayout refreshLayout;
    public AddoilRecordAdapter adapter;
    /**
     * Holds only the rows of the most recent successful response; the adapter keeps the
     * accumulated list.
     */
    public List<AddoilRecords.DataBean.RowsBean> records;

    /**
     * One-based page number; load-more increments it before the request, and an empty reply steps
     * it back, so if page 3 comes back empty, page returns to 2 and the next load-more asks for 3
     * again.
     */
    public int page = 1;
    // 0: first load, 1: refresh, 2: load more
    public int loadType = 0;
    /**
     * Makes only the first loadRecords call show the loading dialog, because later calls come from
     * the refresh layout.
     */
    public boolean firstLoad = true;
    /**
     * Copied to adapter.surveyEnabled only when the adapter is built during the first load.
     */
    public boolean hasHeader = false;
    public DialogHandle dataHelper;

    @Override
    public int getLayoutId() {
        return R.layout.addoil_activity_record;
    }

    @Override
    public void initViews() {

        instance = this;
        // Must stay paired with the unregister call in onDestroy; onMessageEvent receives events
        // on the main thread.
        EventBus.getDefault().register(this);

        initTitle(StringDecoder.decode(new byte[]{}, ""));

        (recyclerView = (RecyclerView) findViewById(2131298232)).setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        (refreshLayout = (MaterialRefreshLayout) findViewById(2131298157)).setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new RefreshListener() {
            @Override
            public void onLoadMore(MaterialRefreshLayout layout) {
                // Set before the request because the callback reads loadType when the reply
                // arrives, which decides that the rows are appended.
                loadType = 2;
                page += 1;
                loadRecords();
            }

            @Override
            public void onRefresh(MaterialRefreshLayout layout) {
                // A refresh restarts at page 1, and the reply replaces the adapter's data.
                loadType = 1;
                page = 1;
                loadRecords();
            }

            @Override
            public void onRefreshBegin() {}
        });
    }


    @Override
    public void onClickEvent(View view) {

    }


    @Override
    public void initData() {

        // The dialog is opened here, but this method does not close it.
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        // The reply is handled by AddOilRecordCallback, which is given this activity.
        ApiClient.getInstance().postWithTimestamp(StringConstants.initUrl, params, new AddOilRecordCallback(this));
    }


    public final void loadRecords() {

        if(firstLoad) {
            firstLoad = false;
            showLoadingDialog();
        }

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwo());
        // Asks for 10 rows per page, alongside the current page number.
        params.put(StringDecoder.decode(new byte[]{}, ""), 10);
        params.put(StringDecoder.decode(new byte[]{}, ""), page);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getLongValue());

        // The callback reads loadType and page when the reply arrives, not when the request was
        // sent, so a request started before an earlier reply returns changes how that earlier
        // reply is handled.
        ApiClient.getInstance().postWithTimestamp(StringConstants.recordsUrl, params, new ApiClient.Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                Objects.requireNonNull(holder);
                // On a network failure the dialog is closed and the exception text is shown as a
                // toast.
                dismissDialogs();
                Toast.makeText(AddOilRecordActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""), response);
                dismissDialogs();
                AddoilRecords records = AppUtils.fromJson3(response,
                        AddoilRecords.class);
                // A null parse result falls through to the generic toast at the end.
                if (records != null) {
                    int retCode = records.getRetCode();
                    // Only retCode 1 is handled as success; any other code shows the server's
                    // message.
                    if (retCode == 1) {

                        AddOilRecordActivity.this.records = records.getData().getRows();

                        // The first load builds a new adapter, shows an empty view when there are
                        // no rows, and attaches the click listeners after the data is set.
                        if (loadType == 0) {

                            adapter = new AddoilRecordAdapter();
                            recyclerView.setAdapter(adapter);

                            if (AddOilRecordActivity.this.records == null || AddOilRecordActivity.this.records.size() == 0) {
                                View emptyView = getLayoutInflater().inflate(R.layout.addoil_layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
                                adapter.setEmptyView(emptyView);
                            } else {
                                adapter.setNewData(AddOilRecordActivity.this.records);
                            }

                            adapter.surveyEnabled = hasHeader;
                            adapter.notifyDataSetChanged();

                            adapter.itemClickListener = new AddOilRecordItemClickListener2(AddOilRecordActivity.this);
                            adapter.menuListener = new AddOilRecordItemClickListener(AddOilRecordActivity.this);

                        } else if (loadType == 1) {

                            adapter.setNewData(AddOilRecordActivity.this.records);
                            refreshLayout.finishRefresh();

                        } else if (loadType == 2) {

                            // Null rows neither append nor roll back the page; only an empty list
                            // rolls the page back and shows a toast.
                            if (AddOilRecordActivity.this.records != null) {
                                if (AddOilRecordActivity.this.records.size() == 0) {
                                    page -= 1;
                                    Toast.makeText(AddOilRecordActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                } else adapter.addData(AddOilRecordActivity.this.records);
                            }
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        Toast.makeText(AddOilRecordActivity.this, records.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(AddOilRecordActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        int type = message.getType();
        // A message of type 10002 reloads the list exactly like a pull-to-refresh.
        if (type == 10002){
            loadType = 1;
            page = 1;
            loadRecords();
        }
    }
}
