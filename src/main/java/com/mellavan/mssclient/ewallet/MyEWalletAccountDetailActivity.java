/*
 * Shows one e-wallet account's balances in a list header and its consumption records as a paged
 * RecyclerView, with pull-to-refresh, load-more, a type filter menu, a refund entry and a detail
 * web page. initData finds the views and sets up the scroll and refresh listeners, and initViews
 * then calls loadAccountInfo for the header and loadConsumers for the first page. Both requests
 * decrypt the response's data field with CipherUtils before parsing it. The shared fields
 * loadMode, pageIndex, pageOffset, pageSize and currentTypeCode are set by each trigger (first
 * load, pull, load-more, menu choice, EventBus message), and loadConsumers' success callback reads
 * loadMode to decide whether the new page replaces the list or is appended to it.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ewallet.ui.AppUtils;
import app.ewallet.callback.AccountDetailListener;
import app.ewallet.callback.AccountListTypeToken;
import app.ewallet.callback.ConsumeItemClickListener;
import app.ewallet.callback.ConsumerListTypeToken;
import app.ewallet.callback.DetailActionClickListener;
import app.ewallet.callback.OpenWebFromAccountDetail;
import app.ewallet.callback.RefreshClickListener;
import app.ewallet.callback.RefundSubmitWithAccount;
import app.ewallet.callback.ScrollThenRefreshTask;
import app.ewallet.callback.ScrollToTopRunnable;
import app.ewallet.callback.ScrollToTopTask;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.DateUtils;
import app.dialog.BaseActivity;
import ui.dialog2.ThreeButtonDialog;
import app.ui.bubble.ActionItem;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import shop.cart.adapter.anim.refresh.RefreshListener;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ConsumerInfo;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import http.HttpCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class MyEWalletAccountDetailActivity extends BaseActivity {
    /**
     * Set to the current activity in initData. startRecharge uses it as the Intent's context, so
     * startRecharge must not run before initData has.
     */
    public static MyEWalletAccountDetailActivity instance;
    /**
     * The three tab labels are copied into currentTabLabel by the type menu items and then shown
     * in the title and in the header's account name.
     */
    public static String tabLabelOne = StringDecoder.decode(new byte[]{}, "");
    public static String tabLabelTwo = StringDecoder.decode(new byte[]{}, "");
    public static String tabLabelThree = StringDecoder.decode(new byte[]{}, "");
    /**
     * Holds only the most recent page parsed in loadConsumers and is replaced on each successful
     * response. The rows on screen live in adapter.consumers.
     */
    public List<ConsumerInfo> consumerList;
    public LinearLayout backToTopLayout;
    public TextView balanceText;
    public ConsumerAdapter adapter;
    public MaterialRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public Button refundButton;
    public MyAccountInfo accountInfo;
    /**
     * pageOffset is always recomputed as pageIndex * pageSize before a load-more request. For
     * example, with pageSize 10, the second load-more gives pageIndex 2 and offset 20. Every reset
     * path puts all three back to 0, 10 and 0.
     */
    public int pageOffset = 0, pageSize = 10, pageIndex = 0, loadMode = 0;//0:页面加载。1：刷新。2：加载更多
    public ThreeButtonDialog refundDialog;
    public ToastController actionSheet;
    public TextView titleText;//标题
    /**
     * currentTabLabel is shown in the header's account name. currentTypeCode is sent as the record
     * type filter in loadConsumers, and the first menu item sets it to the empty string.
     */
    public String currentTabLabel = StringDecoder.decode(new byte[]{}, ""), currentTypeCode = "";
    /**
     * Set only by the type menu items, so that the next loadConsumers call shows a loading dialog.
     * It is cleared in the success callback only.
     */
    public boolean afterScrollTop = false;
    /**
     * Running sum of vertical scroll deltas, compared against a dimension threshold to show or
     * hide the back-to-top button.
     */
    public int scrollDistance;
    public TextView detailLink;

    /**
     * Opens RechargeActivity with the activity's accountInfo as an extra. The Intent's context is
     * the static instance, and the start goes through the passed activity.
     */
    public static void startRecharge(MyEWalletAccountDetailActivity activity) {
        Intent intent = new Intent(instance, RechargeActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.accountInfo);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        // Needs initData to have run first, because it uses recyclerView and the adapter that
        // initData creates. Account info and the first page are requested in parallel, and each
        // callback updates its own part of the screen.
        loadAccountInfo();
        loadMode = 0;
        pageOffset = 0;
        pageIndex = 0;
        loadConsumers();
        // Brings the list back to row 0, which is the header.
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void initData() {
        // Registered here so that refresh() receives EventMessage posts. The matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this);
        instance = this;

        // The account passed in by the caller. If it is null, loadConsumers sends nothing and the
        // refund button only shows a toast.
        accountInfo = (MyAccountInfo) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        actionSheet = new ToastController(this);
        // These settings are written to the instance returned by StyleConfig.getInstance() rather
        // than to the actionSheet object.
        StyleConfig styleConfig = StyleConfig.getInstance();
        styleConfig.dimmed = true;
        styleConfig.cornerRadius = 3.0F;
        styleConfig.startDelay = 0L;

        recyclerView = findViewById(R.id.recyclerView);
        backToTopLayout = (LinearLayout) findViewById(R.id.layout_back_to_top_fun);
        detailLink = (TextView) findViewById(R.id.detail);
        // Shown or hidden later by loadAccountInfo, depending on whether the balance is zero.
        detailLink.setText(StringDecoder.decode(new byte[]{}, ""));
        ((TextView) detailLink).setTextColor(0xff333333);
        // Kept hidden until the list has scrolled past the threshold checked in onScrolled.
        backToTopLayout.setVisibility(View.GONE);
        balanceText = (TextView) findViewById(R.id.myAccountBalance);
        refundButton = (Button) findViewById(R.id.btnRefund);
        LinearLayout typeMenuLayout = (LinearLayout) findViewById(R.id.historyTypeLayout);
        titleText = (TextView) findViewById(R.id.tvTitle);
        // The activity itself handles these three clicks, and onClickEvent tells them apart by
        // view id.
        refundButton.setOnClickListener(this);
        typeMenuLayout.setOnClickListener(this);
        detailLink.setOnClickListener(this);

        // Orientation 1 equals LinearLayoutManager.VERTICAL, and the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list, so getItemCount returns 1 and only the header row is shown
        // until data arrives.
        adapter = new ConsumerAdapter(this, new ArrayList<ConsumerInfo>());
        recyclerView.setAdapter(adapter);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Down scrolls add and up scrolls subtract. Scrolling 300 px down and then 100 px
                // up leaves 200.
                scrollDistance += dy;
                ConfigHolder logger = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(logger);
                // The threshold is the R.dimen.scrolling dimension passed through dpToPx. The
                // button shows only while the running total is above it and hides at or below it.
                if (scrollDistance > AppUtils.dpToPx(getResources().getDimension(R.dimen.scrolling))) {
                    backToTopLayout.setVisibility(View.VISIBLE);
                } else if (scrollDistance <= AppUtils.dpToPx(getResources().getDimension(R.dimen.scrolling)))
                    backToTopLayout.setVisibility(View.GONE);
            }
        };
        recyclerView.addOnScrollListener(onScrollListener);

        refreshLayout = (MaterialRefreshLayout) findViewById(R.id.material_refresh_layout);
        // Turns on both the pull-down refresh gesture and the pull-up load-more gesture, which
        // call the two methods below.
        refreshLayout.setLoadMore(true);
        refreshLayout.setRefresh(true);
        refreshLayout.setMaterialRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //刷新
                loadMode = 1;
                // A refresh returns to the first page (offset 0, size 10). loadMode 1 makes the
                // success callback replace the list rather than append to it.
                pageOffset = 0;
                pageSize = 10;
                pageIndex = 0;
                loadConsumers();
                // The balance header is reloaded too, so both the list and the balances reflect
                // the current server state.
                loadAccountInfo();
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //更多
                loadMode = 2;
                // Moves to the next page. From pageIndex 0 with pageSize 10, this gives pageIndex
                // 1 and pageOffset 10, and loadMode 2 makes the result append.
                pageIndex += 1;
                pageIndex = pageIndex;
                pageOffset = pageIndex * pageSize;
                ConfigHolder logger = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(logger);
                loadConsumers();
            }

            @Override
            public void onRefreshBegin() {
            }
        });
    }

    /**
     * Posts the paging parameters, the account id and the type filter, then merges the decrypted
     * list into the adapter according to loadMode. It returns without a request when accountInfo
     * is null.
     */
    public void loadConsumers() {
        // Only reloads started from the type menu show a loading dialog here.
        if (afterScrollTop) {
            showLoadingDialog();
        }
        if (accountInfo == null) {
            return;
        }

        ParamMap paramMap1 = new ParamMap();
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), pageSize);
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), pageOffset);
        if (accountInfo != null)
            paramMap1.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAccId());
        // The type code goes in through CommonUtils.putString2, and the map it returns is the body
        // passed to postSignedJson.
        ParamMap paramMap2 = CommonUtils.putString2(paramMap1, StringDecoder.decode(new byte[]{}, ""), currentTypeCode);

        CommonUtils.buildClient(new byte[]{}, "", paramMap2, paramMap1).postSignedJson(StringConstants.CONSUMER_LIST_URL, paramMap2, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException exception) {
                // A failed request only closes dialogs. The paging fields keep the values the
                // caller set.
                dismissDialogs();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                // Cleared here so that later pulls and load-mores do not show the loading dialog.
                afterScrollTop = false;

                ParamMap dataMap = ResponseParser.parse(response);
                String code = dataMap.getString(StringDecoder.decode(new byte[]{}, ""));
                // Only a matching result code goes on to decrypt the data. Any other code shows
                // the response's message field as a toast.
                if (code != null && code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    String sysKey = dataMap.getString(StringDecoder.decode(new byte[]{}, ""));
                    String data = dataMap.getString(StringDecoder.decode(new byte[]{}, ""));
                    // The data field is encrypted with the key sent in the same response, so it is
                    // decrypted before being parsed as a list of ConsumerInfo.
                    String decrypt = CipherUtils.decryptField(sysKey, data);
                    consumerList = (List<ConsumerInfo>) AppUtils.fromJsonList(decrypt, new ConsumerListTypeToken(this).getType());
                    ConfigHolder logger = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    Objects.requireNonNull(logger);
                    // An empty or missing page during load-more shows a toast and stops the
                    // load-more spinner without touching the list. For loadMode 0 or 1, the empty
                    // case falls through and clears the list.
                    if ((consumerList == null || consumerList.size() == 0) && loadMode == 2) {
                        Toast.makeText(MyEWalletAccountDetailActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    switch (loadMode) {
                        case 0:
                            if (adapter != null) {
                                List<ConsumerInfo> cur = adapter.consumers;
                                if (cur != null) {
                                    // Clearing and then inserting at index 0 replaces the rows
                                    // with the new page, and setConsumers notifies the adapter
                                    // again after the insert.
                                    cur.clear();
                                }
                                adapter.notifyDataSetChanged();
                                adapter.setConsumers(0, consumerList);
                            } else {
                                adapter = new ConsumerAdapter(MyEWalletAccountDetailActivity.this, consumerList);
                                recyclerView.setAdapter(adapter);
                            }
                            // The item click listener is assigned only on the initial load. A
                            // refresh keeps whatever listener was assigned before.
                            adapter.itemClickListener = new AccountDetailListener(MyEWalletAccountDetailActivity.this);
                            break;
                        case 1:
                            if (adapter != null) {
                                List<ConsumerInfo> cur = adapter.consumers;
                                if (cur != null) cur.clear();
                                adapter.notifyDataSetChanged();
                                adapter.setConsumers(0, consumerList);
                            }
                            // Stops the pull-to-refresh spinner after the list has been replaced.
                            refreshLayout.finishRefresh();
                            break;
                        case 2:
                            // Appends at the current size. With 10 rows already present, the new
                            // page takes indexes 10 to 19 in consumers, which are positions 11 to
                            // 20 after the header.
                            adapter.setConsumers(adapter.consumers.size(), consumerList);
                            refreshLayout.finishLoadMore();
                            break;
                    }
                } else {
                    Toast.makeText(MyEWalletAccountDetailActivity.this, dataMap.getString(StringDecoder.decode(new byte[]{}, "")), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Fetches the account list, decrypts it and uses its first entry for the balance text and the
     * adapter header. It always shows a loading dialog, which both callbacks close.
     */
    public void loadAccountInfo() {
        showLoadingDialog();
        ParamMap paramMap1 = new ParamMap();
        // The request body is the map returned by putGeneratedId, and the other map is passed only
        // to buildClient.
        ParamMap paramMap2 = CommonUtils.putGeneratedId(paramMap1, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.buildClient(new byte[]{}, "", paramMap2, paramMap1).postSignedJson(StringConstants.ACCOUNT_INFO_URL, paramMap2, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException exception) {
                dismissDialogs();
                // On failure, the exception's text is shown to the user.
                Toast.makeText(MyEWalletAccountDetailActivity.this, exception.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                RequestResultInfo info = AppUtils.fromJson3(response, RequestResultInfo.class);
                if (info != null) {
                    // Only a matching result code is processed. Otherwise, and when the response
                    // does not parse, nothing on screen changes.
                    if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String password = info.getSysKey();
                        String data = info.getData();
                        // As in loadConsumers, the data field is decrypted with the sysKey from
                        // the same response before the JSON inside it is parsed.
                        data = CipherUtils.decryptField(password, data);
                        try {
                            ParamMap responseDataMap = ResponseParser.parse(data);
                            List<MyAccountInfo> myAccountInfoList = (List<MyAccountInfo>) AppUtils.fromJsonList((String) responseDataMap.get(StringDecoder.decode(new byte[]{}, "")), new AccountListTypeToken(this).getType());
                            ConfigHolder logger = ConfigHolder.instance;
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            Objects.requireNonNull(logger);
                            if (myAccountInfoList != null && myAccountInfoList.size() > 0) {
                                // Only the first account in the list is used. An empty or null
                                // list leaves the header and the balance unchanged.
                                MyAccountInfo rawAccountInfo = myAccountInfoList.get(0);
                                // The detail link is hidden for a zero balance and shown for any
                                // other amount, including a negative one.
                                if (rawAccountInfo.getAmount()== 0){
                                    detailLink.setVisibility(View.GONE);
                                }else {
                                    detailLink.setVisibility(View.VISIBLE);
                                }
                                // Amounts are in hundredths. BigDecimal division by 100 always
                                // terminates, so 12345 becomes "123.45" with no rounding.
                                String myBalance = new BigDecimal(rawAccountInfo.getAmount()).divide(new BigDecimal(100)).toString();
                                String myFreezeBalance = new BigDecimal(rawAccountInfo.getFrozeAmount()).divide(new BigDecimal(100)).toString();
                                // The string is parsed back to a float for String.format, so very
                                // large balances are rounded to float precision.
                                balanceText.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(myBalance)) + StringDecoder.decode(new byte[]{}, ""));
                                // Giving the adapter this account lets onBindViewHolder fill the
                                // header row, and notifyDataSetChanged triggers that rebind.
                                adapter.accountInfo = rawAccountInfo;
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for the latest refund record. Depending on its audit state, it shows a refund dialog or
     * opens recharge.
     */
    public void checkRefundStatus() {
        showLoadingDialog();
        ParamMap paramMap1 = new ParamMap();

        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
        // The two numeric values of 1 are sent with the fixed string parameters. The response is
        // read only at result index 0.
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), 1);
        paramMap1.put(StringDecoder.decode(new byte[]{}, ""), 1);

        ParamMap paramMap2 = new ParamMap();
        paramMap2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        // Unlike the other two requests, this one is sent with postEncoded.
        CommonUtils.buildClient(new byte[]{}, "", paramMap2, paramMap1).postEncoded(StringConstants.REFUND_LIST_URL, paramMap2, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException exception) {
                dismissDialogs();
                // A network failure goes straight to the recharge screen.
                startRecharge(MyEWalletAccountDetailActivity.this);
            }

            @Override
            public void onSuccess(String response) {
                dismissDialogs();
                RefundListInfo info = AppUtils.fromJson3(response, RefundListInfo.class);
                if (info != null) {
                    // Only code 0 is handled. A different code or null data ends the callback with
                    // nothing shown.
                    if (info.getCode() == 0) {
                        RefundListInfo.DataBean data = info.getData();
                        if (data != null) {
                            List<RefundListInfo.DataBean.ResultBean> result = data.getResult();
                            if (result != null && result.size() > 0) {
                                // Only the first record in the result is inspected.
                                RefundListInfo.DataBean.ResultBean history = result.get(0);
                                // Audit states 0, 1 and 2 open the dialog, and any other state
                                // opens recharge. States 0 and 2 use the dialog_know_no_button
                                // layout, and state 1 uses dialog_know.
                                if (history.getAuditstate() == 0 || history.getAuditstate() == 1 || history.getAuditstate() == 2) {
                                    if (history.getAuditstate() == 0 || history.getAuditstate() == 2) {
                                        refundDialog = new ThreeButtonDialog(MyEWalletAccountDetailActivity.this, R.style.ConfirmDialog, R.layout.dialog_know_no_button);
                                    } else {
                                        refundDialog = new ThreeButtonDialog(MyEWalletAccountDetailActivity.this, R.style.ConfirmDialog, R.layout.dialog_know);
                                    }
                                    refundDialog.primaryCallback = new OpenWebFromAccountDetail(MyEWalletAccountDetailActivity.this);
                                    // The secondary action gets the inspected refund record along
                                    // with the activity.
                                    refundDialog.secondaryCallback = new RefundSubmitWithAccount(MyEWalletAccountDetailActivity.this, history);
                                    refundDialog.show();
                                } else {
                                    startRecharge(MyEWalletAccountDetailActivity.this);
                                }
                            } else {
                                startRecharge(MyEWalletAccountDetailActivity.this);
                            }
                        }
                    }
                } else {
                    startRecharge(MyEWalletAccountDetailActivity.this);
                }
            }

        });
    }

    /**
     * Shows the action sheet with a cancel item and three filters. Each filter sets the title
     * label and type code, resets paging as a refresh with the loading dialog, and starts a task
     * on a new thread.
     */
    public final void showTypeMenu() {
        // 创建自定义ActionItem
        ActionItem actionItemCancel = new ActionItem(StringDecoder.decode(new byte[]{}, ""), null);
        actionItemCancel.textSize = 15;
        actionItemCancel.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
        ActionItem actionItemFilter = new ActionItem(tabLabelOne, new app.ui.bubble.ItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                currentTabLabel = tabLabelOne;
                titleText.setText(currentTabLabel);
                // The empty code here is the value loadConsumers sends as the type parameter for
                // this label.
                currentTypeCode = "";
                loadMode = 1;
                pageOffset = 0;
                pageSize = 10;
                pageIndex = 0;
                afterScrollTop = true;

                // Any list reload after this choice is left to this task. The fields set above are
                // what loadConsumers will read.
                Thread t = new Thread(new ScrollToTopTask(MyEWalletAccountDetailActivity.this));
                t.start();
            }
        });
        actionItemFilter.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
        actionItemFilter.textSize = 16;
        ActionItem actionItemToday = new ActionItem(StringDecoder.decode(new byte[]{}, ""), new app.ui.bubble.ItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                currentTabLabel = tabLabelTwo;
                titleText.setText(currentTabLabel);
                currentTypeCode = StringDecoder.decode(new byte[]{}, "");
                loadMode = 1;
                pageOffset = 0;
                pageSize = 10;
                pageIndex = 0;
                afterScrollTop = true;

                // This item starts a ScrollThenRefreshTask, while the other two items start
                // ScrollToTopTask and ScrollToTopRunnable.
                Thread t = new Thread(new ScrollThenRefreshTask(MyEWalletAccountDetailActivity.this));

                t.start();
            }
        });
        actionItemToday.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
        actionItemToday.textSize = 16;
        ActionItem actionItemWeek = new ActionItem(StringDecoder.decode(new byte[]{}, ""), new app.ui.bubble.ItemClickListener() {
            @Override
            public void onItemClick(ActionItem item) {
                currentTabLabel = tabLabelThree;
                titleText.setText(currentTabLabel);
                currentTypeCode = StringDecoder.decode(new byte[]{}, "");
                loadMode = 1;
                pageOffset = 0;
                pageSize = 10;
                pageIndex = 0;
                afterScrollTop = true;

                Thread t = new Thread(new ScrollToTopRunnable(MyEWalletAccountDetailActivity.this));
                t.start();
            }
        });
        actionItemWeek.textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, ""));
        actionItemWeek.textSize = 16;
        // The items are shown in this order: cancel, then the third, second and first filters.
        actionSheet.showWithItems("", true, actionItemCancel, actionItemWeek, actionItemToday, actionItemFilter);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.btnRefund) {
            // Without an account, refund is refused with a toast before any request is made.
            if (accountInfo == null) {
                Toast.makeText(MyEWalletAccountDetailActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                return;
            }

            checkRefundStatus();
        } else if (v.getId() == R.id.historyTypeLayout) {
            showTypeMenu();
        } else if (v.getId() == R.id.detail) {
            // The URL is built from constants, the account id and the current time in
            // milliseconds, so each click produces a different URL.
            String url = StringConstants.ACCOUNT_DETAIL_URL + StringDecoder.decode(new byte[]{}, "")
                    + StringConstants.getStringEighteen()
                    + StringDecoder.decode(new byte[]{}, "") + accountInfo.getAccId()
                    + StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringFifteen()
                    + StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringOne()
                    + StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis();
            // The URL goes to the web view activity as an extra, together with one fixed extra.
            Intent intent = new Intent(this, LastTimeYhtotalWebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initData, so that posts stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it can change views and start requests the same way the refresh
     * gesture does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(EventMessage eventMessage) {
        if (eventMessage != null) {
            // Type 10003 performs the same reset and double reload as onRefresh. Other types are
            // ignored.
            if (eventMessage.getType() == 10003) {//刷新
                loadMode = 1;
                pageOffset = 0;
                pageSize = 10;
                pageIndex = 0;
                loadConsumers();
                loadAccountInfo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ewallet_myewalletaccountdetail_activity;
    }

    /**
     * Holds the views for one consumption record row, which is inflated from ewallet_itemconsumer.
     */
    public class ConsumerViewHolder extends RecyclerView.ViewHolder {
        public TextView amount;
        public TextView type;
        public TextView time;
        public TextView tvActivateTip;

        public ConsumerViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.itemConsumerPrice);
            type = itemView.findViewById(R.id.itemConsumerType);
            time = itemView.findViewById(R.id.itemConsumerTime);
            tvActivateTip = itemView.findViewById(R.id.tv_activate_tip);
        }
    }

    /**
     * Holds the header row's views: total and frozen balances, two sub-account lines and the
     * recharge controls.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView balance;
        public TextView accountName;
        public TextView frozenBalance;
        public TextView subAccount1Name;
        public TextView subAccount1Balance;
        public TextView subAccount1FrozenBalance;
        public TextView subAccount2Name;
        public TextView subAccount2Balance;
        public TextView subAccount2FrozenBalance;
        public Button rechargeButton;
        public LinearLayout rechargeLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            balance = itemView.findViewById(R.id.listConsumerTotalPrice);
            accountName = itemView.findViewById(R.id.tv_tab);
            frozenBalance = (TextView) itemView.findViewById(R.id.tvFrozen);
            subAccount1Name = itemView.findViewById(R.id.tv_sub_account_1_name);
            subAccount1Balance = itemView.findViewById(R.id.tv_sub_account_1_balance);
            subAccount1FrozenBalance = itemView.findViewById(R.id.tv_sub_account_1_frozen_balance);
            subAccount2Name = itemView.findViewById(R.id.tv_sub_account_2_name);
            subAccount2Balance = itemView.findViewById(R.id.tv_sub_account_2_balance);
            subAccount2FrozenBalance = itemView.findViewById(R.id.tv_sub_account_2_frozen_balance);
            rechargeButton = itemView.findViewById(R.id.btn_recharge);
            rechargeLayout = itemView.findViewById(R.id.buttons_action);
            LinearLayout refreshLayout = (LinearLayout) itemView.findViewById(R.id.btn_refresh);
        }
    }

    /**
     * Position 0 is always the header, and consumer i is shown at position i + 1. accountInfo
     * feeds the header and is set from loadAccountInfo.
     */
    public class ConsumerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public MyAccountInfo accountInfo;
        public ItemClickListener itemClickListener;
        /**
         * The view type for record rows. The header uses 0, and onCreateViewHolder checks for
         * both.
         */
        public int itemViewType = 1;
        public List<ConsumerInfo> consumers;

        public ConsumerAdapter(Context context, List<ConsumerInfo> consumers) {
            // Keeps the given list itself, so later clear and addAll calls change that same list.
            this.consumers = consumers;
        }

        /**
         * Inserts the page at index and redraws everything. index must lie between 0 and the
         * current size, otherwise addAll throws.
         */
        public void setConsumers(int index, List<ConsumerInfo> consumers) {
            this.consumers.addAll(index, consumers);
            this.notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The extra 1 is the header. A null list still shows the header row.
            return consumers != null ? consumers.size() + 1 : 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the header. Every other position uses the record type.
            return position == 0 ? 0 : itemViewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // The header stays blank until loadAccountInfo has supplied an account.
                if (accountInfo != null) {

                    // Hundredths are divided by 100 into a string, then parsed as a float for
                    // formatting. For example, 5000 gives 50.0.
                    String myBalance = CommonUtils.divideBy(100, new BigDecimal(accountInfo.getAmount())); //充值总余额
                    String myFrozenBalance = CommonUtils.divideBy(100, new BigDecimal(accountInfo.getFrozeAmount())); //冻结余额
                    headerViewHolder.accountName.setText(currentTabLabel);
                    headerViewHolder.balance.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(myBalance)));
                    CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(myFrozenBalance))), headerViewHolder.frozenBalance);

                    List<MyAccountInfo.AccountAmountBean> accountAmountBeans = accountInfo.getAccountAmount();
                    // Sub-account lines are filled only when there are at least two amount
                    // entries, and only the first two are shown.
                    if (accountAmountBeans != null && accountAmountBeans.size() != 0 && accountAmountBeans.size() != 1) {
                        MyAccountInfo.AccountAmountBean subAmmount1 = accountAmountBeans.get(0);
                        MyAccountInfo.AccountAmountBean subAmmount2 = accountAmountBeans.get(1);
                        String subBalance1 = CommonUtils.divideBy(100, new BigDecimal(subAmmount1.getAmount()));
                        String subFrozenBalance1 = CommonUtils.divideBy(100, new BigDecimal(subAmmount1.getFrozeAmount()));
                        String subBalance2 = CommonUtils.divideBy(100, new BigDecimal(subAmmount2.getAmount()));
                        String subFrozenBalance2 = CommonUtils.divideBy(100, new BigDecimal(subAmmount2.getFrozeAmount()));
                        CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(subAmmount1.getAccName()), headerViewHolder.subAccount1Name);
                        headerViewHolder.subAccount1Balance.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(subBalance1)));
                        CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(subFrozenBalance1))), headerViewHolder.subAccount1FrozenBalance);

                        CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(subAmmount2.getAccName()), headerViewHolder.subAccount2Name);
                        headerViewHolder.subAccount2Balance.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(subBalance2)));
                        CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")).append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(subFrozenBalance2))), headerViewHolder.subAccount2FrozenBalance);

                    }
                    // The recharge button and the action layout get new listeners on every header
                    // bind, each built with this activity.
                    headerViewHolder.rechargeButton.setOnClickListener(new RefreshClickListener(MyEWalletAccountDetailActivity.this));

                    headerViewHolder.rechargeLayout.setOnClickListener(new DetailActionClickListener(MyEWalletAccountDetailActivity.this));
                }
            } else if (holder instanceof ConsumerViewHolder) {
                //消费记录
                if (consumers.size() == 0) return;
                // Guards the empty list. The position - 1 lookup below would otherwise be out of
                // range.
                ConfigHolder logger = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(logger);
                ConsumerViewHolder itemHolder = (ConsumerViewHolder) holder;
                // The header takes position 0, so position 1 maps to consumers[0].
                ConsumerInfo consumerInfo = consumers.get(position - 1);
                itemHolder.time.setText(DateUtils.formatTime(consumerInfo.getEndTime(), null));
                DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));
                // Converts hundredths to units as a float. For example, 2550 becomes 25.5 before
                // DecimalFormat is applied.
                float price = consumerInfo.getAmount() / 100f;
                String priceString = decimalFormat.format(price);
                itemHolder.type.setText(consumerInfo.getTradeTypeStr());
                // The record's dynamic type selects the amount colour and a prefix, and the prefix
                // is placed before the formatted price.
                if (consumerInfo.getDynamicType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    itemHolder.amount.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendDecoded(new byte[]{72}, "", builder, priceString);
                    CommonUtils.appendDecodedToView(new byte[]{}, "", builder, itemHolder.amount);
                } else if (consumerInfo.getDynamicType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    itemHolder.amount.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, "")));
                    StringBuilder builder = new StringBuilder();
                    CommonUtils.appendDecoded(new byte[]{29}, "", builder, priceString);
                    CommonUtils.appendDecodedToView(new byte[]{}, "", builder, itemHolder.amount);
                }
                // The tip's visibility is set in both branches because record holders are recycled
                // between rows.
                if (consumerInfo.getTradeType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    itemHolder.tvActivateTip.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.tvActivateTip.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 0 inflates the header layout, matching getItemViewType for position 0.
            if (viewType == 0) {
                View headerView = LayoutInflater.from(MyEWalletAccountDetailActivity.this).inflate(R.layout.ewallet_header__myewalletaccountdetail, parent, false);
                return new HeaderViewHolder(headerView);
            }

            if (viewType == itemViewType) {
                View itemView = LayoutInflater.from(MyEWalletAccountDetailActivity.this).inflate(R.layout.ewallet_itemconsumer, parent, false);
                ConsumerViewHolder consumerViewHolder = new ConsumerViewHolder(itemView);
                // The click listener is attached once, when the holder is created, and receives
                // both the adapter and the holder.
                itemView.setOnClickListener(new ConsumeItemClickListener(this, consumerViewHolder));

                return consumerViewHolder;
            }
            return null;
        }

        @Override
        public long getItemId(int position) {
            // A row's id is its position, so ids shift when rows are inserted before it.
            return position;
        }

    }

    /**
     * No methods. AccountDetailListener is assigned to a field of this type, so it implements this
     * interface.
     */
    public interface ItemClickListener {
    }

}
