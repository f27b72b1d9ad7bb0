/*
 * Screen that lists invoices in a vertical RecyclerView and offers an entry for adding a new one.
 * initData finds the views, sets the title and attaches an InvoiceBinder adapter with select,
 * long-click and edit listeners, each built with this activity. onResume shows a loading dialog
 * and posts the list request, whose MyInvoiceListCallback is also given this activity. Because the
 * request runs in onResume, the list reloads every time the screen returns to the front, for
 * example after coming back from AddMyInvoiceActivity.
 */
package com.mellavan.mssclient.invoice;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;

import java.util.List;

import app.store.AppStore;
import app.ui.adapter.InvoiceBinder;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.invoice.listener.InvoiceSelectListener;
import app.invoice.listener.InvoiceLongClickListener;
import app.invoice.listener.InvoiceEditClickListener;
import app.invoice.listener.MyInvoiceListCallback;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

//我的 发票页面
public class MyInvoiceActivity extends BaseActivity {

    public LinearLayout addInvoiceLayout;

    public RecyclerView recyclerView;

    public List<MyInvoiceInfo> invoiceList;

    public InvoiceBinder adapter;

    public final static int ZERO_VALUE = 0;

    @Override
    public int getLayoutId() {
        return 2131492978;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        addInvoiceLayout = findViewById(R.id.addMyInvoice);
        // The activity itself is the click listener, and clicks are handled in onClickEvent below,
        // which matches on R.id.addMyInvoice.
        addInvoiceLayout.setOnClickListener(this);

        recyclerView = findViewById(R.id.myInvoiceRecyclerView);
        // A vertical, non-reversed layout, so rows appear top to bottom in adapter order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyInvoiceActivity.this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        //创建Adapter
        adapter = new InvoiceBinder();
        recyclerView.setAdapter(adapter);
        // The three listeners are assigned as adapter fields after setAdapter, and each is built
        // with this activity.
        adapter.itemClickListener = new InvoiceSelectListener(this);
        adapter.longClickListener = new InvoiceLongClickListener(this);
        adapter.menuListener = new InvoiceEditClickListener(MyInvoiceActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载我的发票列表
        showLoadingDialog();
        // The request carries two key/value pairs: a string from StringConstants.getStringSixteen
        // and a boxed Long from getLongValue.
        AppStore params = new AppStore();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(StringConstants.getLongValue()));
        // The response is handled by MyInvoiceListCallback, which is given this activity.
        ApiClient.getInstance().postWithTimestamp(StringConstants.postUrl, params, new MyInvoiceListCallback(this));
    }

    @Override
    public void onClickEvent(View v) {
        // Only the add layout is handled, so any other view id falls through the switch and
        // nothing happens.
        switch (v.getId()) {
            case R.id.addMyInvoice:
                startActivity(new Intent(MyInvoiceActivity.this, AddMyInvoiceActivity.class));
                break;
        }
    }

}
