/*
 * Shows a fuelling order at a station and keeps it in step with the server. initData reads the
 * pull-in info from the intent and fills the station labels. It also starts a Handler loop that
 * runs queryOrderStatus every five seconds. Each status response picks the screen: a waiting view,
 * an oiling view with the pre-authorized amount, a message dialog, or a hand-off to
 * NoticeofRefuelingActivity, and the last three stop polling. The oilingStarted flag, set by the
 * responses, decides whether back navigation opens the cancel dialog. EventBus push messages open
 * a gun-choice dialog.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.JpushMessageInfo;
import com.mellavan.mssclient.bean.MemberInboxInfoNew;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.addoil.callbacks.ArriveStationAddOilCallback2;
import app.addoil.callbacks.ArriveStationAddOilingCallback;
import app.addoil.callbacks.GunChoiceClickListener;
import app.addoil.callbacks.OilingDismissListener;
import app.addoil.callbacks.OilingNavigateListener;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import ui.dialog2.ConfirmDialog;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;

import http.HttpCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class ArriveStationAddOilingActivity extends BaseActivity {

    /**
     * Filled only while status is 0 and the response carries a non-empty auth code; it sits inside
     * authCard.
     */
    public TextView authCodeView;
    public TextView amountView;
    public CardView authCard;
    public LinearLayout oilingLayout, waitLayout, orderLayout;
    public Button cancelButton;
    public TextView refreshText;
    /**
     * Supplies the station code, access id and plate for every request built here, so it must be
     * non-null whenever a query, cancel or oiling request is sent.
     */
    public AddOilPullinInfo oilPullinInfo;
    /**
     * Replaced by each push event in onMessageEvent; only the latest gun-choice dialog is kept
     * here.
     */
    public DialogHandle popupDialog;
    /**
     * Holds the status message dialog; showMessageDialog dismisses a showing one before replacing
     * it, so this field never leaves two stacked.
     */
    public ConfirmDialog loadingDialog7;

    /**
     * Static reference set in initData; showMessageDialog checks it, not its own argument, before
     * showing.
     */
    public static ArriveStationAddOilingActivity currentActivity;
    /**
     * Rebuilt on every call to showCancelDialog; the click listeners dismiss whichever instance is
     * current.
     */
    public Dialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_arrive_station_add_oiling;
    }

    @Override
    public void initViews() {
        // Sends one status query at once, separate from the delayed poll that initData schedules.
        queryOrderStatus();
    }

    @Override
    public void initData() {
        currentActivity = this;
        EventBus.getDefault().register(this);
        // Removing before posting keeps a single pending poll if initData runs again; the first
        // periodic query fires 5000 ms later.
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
            handler.postDelayed(pollRunnable, pollIntervalMillis);
        }
        oilPullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        refreshText = findViewById(R.id.tv_text);
        refreshText.setText(StringDecoder.decode(new byte[]{}, ""));
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView stationNameText = findViewById(R.id.tv_station_name);
        TextView plateText = findViewById(R.id.bill_auth_car_num_text);
        TextView oilText = findViewById(R.id.bill_auth_oil_num_text);
        TextView levelText = findViewById(R.id.tv_station_level);
        amountView = findViewById(R.id.tv_bill_auth_amount);
        orderLayout = findViewById(R.id.ll_order_number);
        cancelButton = findViewById(R.id.btn_cancel_oiling);
        oilingLayout = findViewById(R.id.layout_oiling);
        waitLayout = findViewById(R.id.layout_wait);
        authCard = findViewById(R.id.bill_auth_card_view);
        authCodeView = findViewById(R.id.tv_bill_auth_public_id);
        refreshText.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Without pull-in info the four labels keep their layout text.
        if (oilPullinInfo != null) {
            stationNameText.setText(oilPullinInfo.getShortName());
            levelText.setText(oilPullinInfo.getStationAddress());
            plateText.setText(oilPullinInfo.getCarNum());
            oilText.setText(oilPullinInfo.getOilTypeName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so poll runs and the UI
     * changes they trigger happen there.
     */
    public Handler handler = new Handler();
    // Polls the order status until it reaches a final state
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is queued before this query's response arrives, so a removeCallbacks in
            // the response handler cancels that queued run and ends the loop.
            queryOrderStatus();
            handler.postDelayed(this, pollIntervalMillis);
        }
    };

    private static final int MILLIS_IN_SECOND = 1000;
    /**
     * 5 × 1000 = 5000 ms between polls.
     */
    private static final int pollIntervalMillis = 5 * MILLIS_IN_SECOND;

    /**
     * Posts the station code, a fixed constant and the access id; the response handler decides
     * both the screen state and whether polling continues.
     */
    public final void queryOrderStatus() {
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), oilPullinInfo.getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), oilPullinInfo.getAccessid());
        ApiClient.getInstance().postWithTimestamp(StringConstants.queryOrderPath, paramMap, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException exception) {
                // Polling is not stopped here, so a failed request is retried on the next tick.
                dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                exception.toString();
                Objects.requireNonNull(configHolder);
            }

            @Override
            public void onSuccess(String body) {
                // Closes any loading dialog opened by a manual refresh or a cancel before the
                // response is handled.
                dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                // A null parse result falls through to the generic message at the end and stops
                // polling.
                MemberInboxInfoNew inboxInfo = (MemberInboxInfoNew) CommonUtils.fromDecodedJson(new byte[]{}, "", configHolder, body, MemberInboxInfoNew.class);
                if (inboxInfo != null) {
                    // Only retCode 1 reaches the status switch; any other code stops polling.
                    // Statuses not listed in the switch, such as 9, change nothing, and polling
                    // continues.
                    if (inboxInfo.getRetCode() == 1) {
                        int orderStatus = inboxInfo.getData().getOrderstatus();
                        switch (orderStatus) {
                            case 0:
                                // The views are switched only when the wait view is hidden, so
                                // repeated polls at status 0 don't redo the switch; polling keeps
                                // running.
                                if (waitLayout.getVisibility() != View.VISIBLE) {
                                    waitLayout.setVisibility(View.VISIBLE);
                                    oilingLayout.setVisibility(View.GONE);
                                    orderLayout.setVisibility(View.GONE);
                                    cancelButton.setVisibility(View.VISIBLE);
                                }
                                // An empty auth code leaves the card as it was; it is not hidden
                                // here.
                                if (!TextUtils.isEmpty(inboxInfo.getData().getAuthcode())) {
                                    authCard.setVisibility(View.VISIBLE);
                                    authCodeView.setText(inboxInfo.getData().getAuthcode());
                                }
                                break;
                            case 1:
                            case 3:
                            case 5:
                                // Statuses 1, 3 and 5 stop polling and set oilingStarted, so back
                                // navigation then opens ArriveStationAddOilActivity instead of the
                                // cancel dialog.
                                handler.removeCallbacks(pollRunnable);
                                oilingStarted = true;
                                refreshText.setVisibility(View.VISIBLE);
                                cancelButton.setVisibility(View.GONE);
                                authCard.setVisibility(View.GONE);
                                String preAmount;
                                if (inboxInfo.getData() != null) {
                                    // The amount text comes from preamount passed through
                                    // CommonUtils.divideBy with 100.
                                    BigDecimal amount = new BigDecimal(inboxInfo.getData().getPreamount());
                                    preAmount = CommonUtils.divideBy(100, amount);
                                } else {
                                    preAmount = StringDecoder.decode(new byte[]{}, "");
                                }
                                StringBuilder builder = new StringBuilder();
                                CommonUtils.appendDecoded(new byte[]{}, "", builder, preAmount);
                                CommonUtils.setDecodedText(new byte[]{}, "", builder, amountView);
                                // The view switch runs only while the oiling view is still hidden,
                                // so later refreshes leave it alone.
                                if (oilingLayout.getVisibility() == View.GONE) {
                                    waitLayout.setVisibility(View.GONE);
                                    oilingLayout.setVisibility(View.VISIBLE);
                                    orderLayout.setVisibility(View.VISIBLE);
                                }
                                // Shown on every response in this branch, including each manual
                                // refresh through the refresh text.
                                Toast.makeText(ArriveStationAddOilingActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                            case 6:
                            case 7:
                            case 8:
                                // Statuses 2, 6, 7 and 8 stop polling and clear oilingStarted. The
                                // message dialog shows the server's status message, or a fallback
                                // text when that is empty.
                                handler.removeCallbacks(pollRunnable);
                                oilingStarted = false;
                                if (inboxInfo.getData() != null && !TextUtils.isEmpty(inboxInfo.getData().getOrderstatusmsg())) {
                                    showMessageDialog(ArriveStationAddOilingActivity.this, inboxInfo.getData().getOrderstatusmsg());
                                } else {
                                    showMessageDialog(ArriveStationAddOilingActivity.this, StringDecoder.decode(new byte[]{}, ""));
                                }
                                break;
                            case 4:
                            case 10:
                            case 13:
                            case 15:
                                handler.removeCallbacks(pollRunnable);
                                String saleno = inboxInfo.getData().getSaleno();
                                // The sale number last stored in shared preferences; a match means
                                // the notice screen was already opened for this sale, so the
                                // activity only finishes.
                                String oldSaleNo = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), "");
                                if (!TextUtils.isEmpty(oldSaleNo) && oldSaleNo.equals(saleno)) {
                                    finish();
                                    return;
                                }
                                Intent intent = new Intent(ArriveStationAddOilingActivity.this, NoticeofRefuelingActivity.class);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), saleno);
                                // NEW_TASK with CLEAR_TOP, then finish(), so this screen does not
                                // stay beneath the notice.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                // Stored after starting the notice, so a later response for the
                                // same sale takes the early finish path.
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), saleno);
                                finish();
                                break;
                        }
                    } else {
                        handler.removeCallbacks(pollRunnable);
                        // Suppressed after postOilingRequest has cleared showErrorOnFail; polling
                        // still stops.
                        if (showErrorOnFail) {
                            if (inboxInfo.getData() != null && !TextUtils.isEmpty(inboxInfo.getData().getOrderstatusmsg())) {
                                showMessageDialog(ArriveStationAddOilingActivity.this, inboxInfo.getData().getOrderstatusmsg());
                            } else {
                                showMessageDialog(ArriveStationAddOilingActivity.this, StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                        ConfigHolder failHolder = ConfigHolder.instance;
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        Objects.requireNonNull(failHolder);
                    }
                } else {
                    handler.removeCallbacks(pollRunnable);
                    showMessageDialog(ArriveStationAddOilingActivity.this, StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
    }

    /**
     * Starts true; within this class only postOilingRequest clears it, and nothing here sets it
     * back.
     */
    public boolean showErrorOnFail = true;

    /**
     * Builds the cancel confirmation: one button only dismisses; the other shows loading, posts a
     * cancel request with a constant, the station code and the plate, then dismisses.
     * ArriveStationAddOilingCallback handles the response.
     */
    public final void showCancelDialog() {
        confirmDialog = new Dialog(this, R.style.OrangesDialog);
        // Not cancelable, so the back key and outside touches don't close it; only the two buttons
        // do.
        confirmDialog.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_arrive_station_cancel_oiling, null);
        view.setBackgroundResource(R.drawable.oilings_alert_dialog_bg);
        TextView message = view.findViewById(R.id.tv_cancel_order_content);
        message.setText(StringDecoder.decode(new byte[]{}, ""));
        confirmDialog.setContentView(view);
        Button cancelOilingButton = view.findViewById(R.id.btn_continue_oiling);
        Button confirmButton = view.findViewById(R.id.btn_cancel_pics);
        cancelOilingButton.setText(StringDecoder.decode(new byte[]{}, ""));
        cancelOilingButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showLoadingDialog();
                ParamMap paramMap = new ParamMap();
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), oilPullinInfo.getStncode());
                paramMap.put(StringDecoder.decode(new byte[]{}, ""), oilPullinInfo.getCarNum());
                ApiClient.getInstance().postWithTimestamp(StringConstants.cancelOrderPath, paramMap, new ArriveStationAddOilingCallback(ArriveStationAddOilingActivity.this));
                confirmDialog.dismiss();
            }
        });

        int width = AppUtils.getWindowWidth(this);
        Window window = confirmDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // 80% of the window width, e.g. 1080 px gives 864 px.
        wlp.width = (int) (width * 0.8);
        window.setAttributes(wlp);
        confirmDialog.show();
    }


    /**
     * Set true by statuses 1/3/5 and false by 2/6/7/8; read by the back icon and the back key.
     */
    public boolean oilingStarted = false;


    /**
     * Clears showErrorOnFail before sending, so later non-1 retCode status responses close
     * silently. The request carries the station code and a constant; ArriveStationAddOilCallback2
     * handles the reply.
     */
    public static void postOilingRequest(ArriveStationAddOilingActivity context) {
        context.showErrorOnFail = false;
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), context.oilPullinInfo.getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        ApiClient.getInstance().postWithTimestamp(StringConstants.postOilingPath, paramMap, new ArriveStationAddOilCallback2(context));
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public static void showMessageDialog(ArriveStationAddOilingActivity context, String errMsg) {
        if (context.loadingDialog7 != null && context.loadingDialog7.isShowing()) {
            context.loadingDialog7.dismiss();
        }
        context.loadingDialog7 = new ConfirmDialog(context, R.style.DimEnabledDialog);
        ConfirmDialog dialog = context.loadingDialog7;
        dialog.title = StringDecoder.decode(new byte[]{}, "");
        dialog.message = errMsg;
        // The positive button goes to OilingNavigateListener and the secondary callback to
        // OilingDismissListener. The empty negative text is assigned directly.
        dialog.setPositive(StringDecoder.decode(new byte[]{}, ""), new OilingNavigateListener(context));
        dialog.negativeText = "";
        dialog.secondaryCallback = new OilingDismissListener(context);
        // Skips showing when the current activity is finishing, yet the new dialog stays stored in
        // loadingDialog7.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            context.loadingDialog7.show();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.iv_back) {
            if (oilingStarted) {
                startActivity(new Intent(ArriveStationAddOilingActivity.this, ArriveStationAddOilActivity.class));
            } else {
                showCancelDialog();

            }
        } else if (v.getId() == R.id.tv_text) {
            // A manual refresh queries once; it does not restart polling that a final status has
            // stopped.
            showLoadingDialog();
            queryOrderStatus();
        } else if (v.getId() == R.id.btn_cancel_oiling) {
            showCancelDialog();
        }
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) with the same choice as the back icon; other keys return
        // false for default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (oilingStarted) {
                    startActivity(new Intent(ArriveStationAddOilingActivity.this, ArriveStationAddOilActivity.class));
                } else {
                    showCancelDialog();
                }
                return true;
        }
        return false;
    }


    /**
     * Delivered on the main thread. A null event is ignored; otherwise a non-cancelable dialog
     * shows the push text. Its height is half the window width and its width is the window width
     * minus 100, e.g. 1080 px gives 540 × 980.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JpushMessageInfo event) {
        if (event == null) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        View customView = View.inflate(this, R.layout.dialog_introdce_choice_gun_light, null);
        TextView contentTextView = customView.findViewById(R.id.tv_cancel_order_content);
        Button choiceLightGunBtn = customView.findViewById(R.id.btn_choice_light_gun);
        contentTextView.setText(event.getPopValue());
        dialogBuilder.contentView = new DialogViewWrapper(customView);
        dialogBuilder.cancelable = false;
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.colorRes = R.color.dialog_mask;
        dialogBuilder.backgroundRes = R.drawable.alert_dialog_bg;
        dialogBuilder.layoutParams.height = AppUtils.getWindowWidth(this) / 2;
        dialogBuilder.layoutParams.width = AppUtils.getWindowWidth(this) - 100;
        dialogBuilder.clickListener = new GunChoiceClickListener(this);
        popupDialog = dialogBuilder.build();
        popupDialog.show();


    }

}
