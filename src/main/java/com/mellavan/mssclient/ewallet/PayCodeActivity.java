/*
 * Runs the payment-code screen: it fetches the user's bound cards, picks one, and asks the server
 * whether that card can produce a code. The sequence is onResume calling loadBandedCards, which
 * filters the list by card type and either auto-selects the first match or shows a bottom picker.
 * loadSelectedCard then queries the chosen card and either posts a follow-up reserve request or
 * shows the bind prompt. Push messages arrive through EventBus and open a password dialog, a
 * success screen or a failure screen. selectedCard, dialog, showDialogOnLoad and the handler with
 * its pollRunnable are the shared state tying these paths together.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.bean.JpushMessageInfo;
import com.mellavan.mssclient.bean.NoCardJpushnfo;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.view.PasswordInputView;
import com.mellavan.util.JniVCard;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.json.JsonUtils.ParamMap;
import app.device.info.id.DeviceIdHolder;
import app.base.adapter.BaseItemAdapter;
import app.statusbar.util.StatusBarUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.PayCodeCallback;
import app.ewallet.callback.PayCodeLooperCallback;
import app.ewallet.callback.BandedCardSelectListener;
import app.ewallet.callback.BandedCardListType;
import app.ewallet.callback.PayCodeCallback2;
import app.ewallet.callback.PayCodeItemClickListener;
import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.client.core.dialog.DialogViewWrapper;
import app.client.core.dialog.DialogBuilder;
import app.dialog.BaseActivity;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.ui.adapter.BandedCardBinder;

import http.HttpCall;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class PayCodeActivity extends BaseActivity {
    /**
     * Created with no arguments, so it binds to the Looper of the thread that builds the activity;
     * pollRunnable is scheduled on it, and it is cleared in onDestroy and when a success or
     * failure push arrives.
     */
    public Handler handler = new Handler();
    public LinearLayout layoutCardMode;
    public LinearLayout layoutNoCard;
    public LinearLayout layoutNeedBind;
    public LinearLayout layoutPayCode;
    public LinearLayout layoutRefresh;

    public TextView textHeader;
    public TextView textTitle;
    public ImageView imageRefresh;
    public TextView textCardHolder;
    public TextView textCardNo;
    public ImageView imageCardRefresh;
    public TextView textCardList;
    public TextView textRecord;

    public TextView textErrorMsg;

    /**
     * The card the next loadSelectedCard call queries; loadBandedCards sets it to the first
     * matching card, and click handling treats null as "no card chosen yet" and reloads the list
     * instead.
     */
    public BandedAddoilCardInfo selectedCard;

    /**
     * Single dialog slot shared by the password dialog and the card picker; showPasswordDialog
     * checks it so two dialogs are never stacked.
     */
    public DialogHandle dialog;

    /**
     * One-shot switch: a refresh click sets it, and the next successful card-list load reads it,
     * resets it to false and shows the picker instead of auto-selecting.
     */
    public boolean showDialogOnLoad = false;

    @Override
    public void initData() {
        StatusBarUtils.setStatusBar(this, null);

        textHeader = findViewById(R.id.tv_header_title);
        textHeader.setText(StringDecoder.decode(new byte[]{}, ""));

        textTitle = findViewById(R.id.tv_title);
        textErrorMsg = findViewById(R.id.tv_errorMsg);

        layoutPayCode = findViewById(R.id.layout_paycode);
        layoutCardMode = findViewById(R.id.layout_card_mode);
        layoutRefresh = findViewById(R.id.layout_refresh);
        layoutNoCard = findViewById(R.id.layout_no_card);
        layoutNeedBind = findViewById(R.id.layout_need_bind);
        textCardHolder = findViewById(R.id.tv_card_holder_name);
        textCardNo = findViewById(R.id.tv_card_no);
        imageCardRefresh = findViewById(R.id.img_card_refresh);
        imageRefresh = findViewById(R.id.img_refresh);

        textCardList = findViewById(R.id.tv_card_list);
        textRecord = findViewById(R.id.tv_record);

        // The activity itself is registered as listener on each of these views; onClickEvent below
        // branches on the same ids.
        layoutCardMode.setOnClickListener(this);
        layoutPayCode.setOnClickListener(this);
        layoutRefresh.setOnClickListener(this);
        layoutNeedBind.setOnClickListener(this);
        layoutNoCard.setOnClickListener(this);
        textCardList.setOnClickListener(this);
        imageCardRefresh.setOnClickListener(this);
        textRecord.setOnClickListener(this);

        findViewById(R.id.homeBackImg).setOnClickListener(this);


        // Registration lets showPayDialog receive JpushMessageInfo events posted to EventBus.
        EventBus.getDefault().register(this);

    }

    // 定时轮询，每4秒重新发送一次
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run posts the same two fields, the fixed sixteen-value string and the device
            // id, to tranResultUrl; the reply goes to PayCodeLooperCallback.
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
            params.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
            ApiClient.getInstance().postWithTimestamp(StringConstants.tranResultUrl, params, new PayCodeLooperCallback(PayCodeActivity.this));
            // Rescheduling from inside run keeps the loop alive; only
            // handler.removeCallbacks(pollRunnable) ends it.
            handler.postDelayed(this, 4000);

        }
    };

    /**
     * 点击支付码界面 验证密码弹框
     */
    public final void showPasswordDialog(NoCardJpushnfo noCardJpushnfo) {
        // Any dialog already showing, including the card picker, makes this return, so a payment
        // push arriving then is dropped rather than queued.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        View passwordDialogView = View.inflate(this, R.layout.dialog_input_password, null);
        PasswordInputView password= passwordDialogView.findViewById(R.id.password_iv);
        dialogBuilder.contentView =new DialogViewWrapper(passwordDialogView);
        dialogBuilder.cancelable = true;
        // 17 is the value of Android's Gravity.CENTER, so the password dialog sits in the middle
        // of the screen.
        dialogBuilder.setGravity(17);
        dialogBuilder.backgroundResId = R.drawable.dialog_bg;
        // This second assignment is the one build() sees, so the dialog ends up with cancelable
        // set to false.
        dialogBuilder.cancelable = false;
        dialogBuilder.overlayColorResId = R.color.color_black_a0;
        dialogBuilder.clickListener =new ItemClickListener() {

            @Override
            public void onClick(DialogHandle dialogHandle, View v) {
                if (v.getId() == R.id.tv_submit) {
                    String pwd = password.getText().toString().trim();
                    // Checks run in order, empty first and then length: "12345" passes the first
                    // test but fails the second, shows the second toast and sends nothing.
                    if (TextUtils.isEmpty(pwd)) {
                        Toast.makeText(PayCodeActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (pwd.length() != 6) {
                        Toast.makeText(PayCodeActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showLoadingDialog();
                    ParamMap params = new ParamMap();
                    // One Date is formatted twice, so the date field and the time field describe
                    // the same instant.
                    Date d = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
                    SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
                    String d1 = sdf.format(d);
                    String t1 = sdf2.format(d);
                    params.put(StringDecoder.decode(new byte[]{}, ""), d1);
                    params.put(StringDecoder.decode(new byte[]{}, ""), t1);
                    params.put(StringDecoder.decode(new byte[]{}, ""), noCardJpushnfo.getPayAccount());
                    // Only the result of JniVCard.pinEncrypt, after a fixed prefix, is put into
                    // the request; the typed digits themselves are not added to params.
                    String encryptedPwd = JniVCard.pinEncrypt(pwd);
                    params.put(StringDecoder.decode(new byte[]{}, ""),
                            StringDecoder.decode(new byte[]{}, "") + encryptedPwd);
                    // Notice code, notice number and pay account are echoed back from the push
                    // payload so the server can match this password to that payment.
                    params.put(StringDecoder.decode(new byte[]{}, ""), noCardJpushnfo.getNoticeCode());
                    params.put(StringDecoder.decode(new byte[]{}, ""), noCardJpushnfo.getNoticeNo());
                    DeviceIdHolder.getDeviceId();
                    StringConstants.getStringSixteen();
                    StringDecoder.decode(new byte[]{}, "");
                    ApiClient.getInstance().postWithTimestamp(StringConstants.payPasswordUrl, params, new PayCodeCallback(PayCodeActivity.this));
                } else if (v.getId() == R.id.tv_cancel) {
                    // Only cancel dismisses the dialog here; after a valid submit it stays open
                    // while the loading dialog is shown.
                    dialogHandle.dismiss();
                }
            }
        };

        final DialogHandle payDialog = dialogBuilder.build();

        // Storing it in the shared field is what lets the guard at the top of this method see it
        // on the next push.
        dialog = payDialog;

        dialog.show();
    }


    /**
     * 加载银行卡列表
     */
    public void loadBandedCards() {
        // A loading dialog is shown first, and both callbacks dismiss it before doing anything
        // else.
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        ApiClient.getInstance().postWithTimestamp(StringConstants.bandedCardsUrl, params, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                // On network failure the raw exception text is shown, and the layouts keep
                // whatever state they had.
                Toast.makeText(PayCodeActivity.this, e.toString(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String result) {
                dismissDialogs();
                // A null parse result falls through to the generic toast at the end; a non-zero
                // code shows the server's getSuccess text instead.
                BaseBandedOilCardResult baseResult = AppUtils.fromJson3(result, BaseBandedOilCardResult.class);
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        List<BandedAddoilCardInfo> listdatas = AppUtils.fromJsonList(baseResult.getData(), new BandedCardListType(this).getType());
                        // EMPTY_FLAG is 0, so this tests that the list is non-null and has at
                        // least one entry.
                        if (listdatas != null && listdatas.size() > EMPTY_FLAG) {
                            ArrayList<BandedAddoilCardInfo> matchedCards = new ArrayList<>();
                            for (int a = EMPTY_FLAG; a < listdatas.size(); a++) {
                                // Only cards whose oilcardtype equals one fixed value are kept;
                                // for example, a list of three cards with one match gives
                                // matchedCards a size of 1.
                                if (listdatas.get(a).getOilcardtype().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    matchedCards.add(listdatas.get(a));
                                }
                            }
                            // 无符合类型的卡
                            if (matchedCards.size() == EMPTY_FLAG) {
                                // Returning here leaves selectedCard and the holder and number
                                // fields as they were.
                                layoutNoCard.setVisibility(View.VISIBLE);
                                return;
                            }
                            layoutNoCard.setVisibility(View.GONE);
                            // 弹出银行卡选择
                            if (!showDialogOnLoad) {
                                // 默认取第一张
                                selectedCard = matchedCards.get(EMPTY_FLAG);
                                // With the picker not requested, the first match becomes
                                // selectedCard and its status is fetched at once.
                                loadSelectedCard();
                            } else {
                                // 弹出卡片选择框
                                showDialogOnLoad = false;
                                // The flag was cleared just above, so only one load after a
                                // refresh click shows this picker.
                                DialogBuilder dialogBuilder = new DialogBuilder(PayCodeActivity.this);
                                View dialogView = View.inflate(PayCodeActivity.this, R.layout.dialog_bottom_list, null);
                                RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_card);
                                recyclerView.setLayoutManager(new LinearLayoutManager(PayCodeActivity.this, LinearLayoutManager.VERTICAL, false));
                                BaseItemAdapter adapter = new BandedCardBinder();
                                recyclerView.setAdapter(adapter);
                                adapter.setNewItems(matchedCards);
                                // Row taps go to BandedCardSelectListener, while clicks inside the
                                // dialog view go to PayCodeItemClickListener.
                                adapter.itemClickListener=new BandedCardSelectListener(PayCodeActivity.this);
                                dialogBuilder.contentView = new DialogViewWrapper(dialogView);
                                dialogBuilder.cancelable = true;
                                dialogBuilder.setGravity(Gravity.BOTTOM);
                                dialogBuilder.contentLayoutParams.height = 700;
                                dialogBuilder.overlayColorResId = R.color.color_black_a0;
                                dialogBuilder.clickListener = new PayCodeItemClickListener(PayCodeActivity.this);
                                // The picker takes the shared dialog slot, so it blocks
                                // showPasswordDialog while it is open.
                                dialog = dialogBuilder.build();
                                dialog.show();
                            }
                            // Holder name and card number are read from entry 0 of the unfiltered
                            // listdatas.
                            textCardHolder.setText(listdatas.get(EMPTY_FLAG).getCardHolder());
                            textCardNo.setText(listdatas.get(EMPTY_FLAG).getCardno());
                        } else {
                            // Reached when the list is null or empty, the same screen state as
                            // having no card of the wanted type.
                            layoutNoCard.setVisibility(View.VISIBLE);

                        }
                    } else {
                        Toast.makeText(PayCodeActivity.this, baseResult.getSuccess(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(PayCodeActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 加载选择的银行卡
     */
    public final void loadSelectedCard() {
        // Requires selectedCard to be non-null; both callers make sure of this, either by setting
        // it just before or by checking it first.
        showLoadingDialog();
        ParamMap params = new ParamMap();
        Date d = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        SimpleDateFormat sdf2 = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        String d1 = sdf.format(d);
        String t1 = sdf2.format(d);
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, which stops the method
        // before any request is sent and leaves the loading dialog showing.
        Objects.requireNonNull(config);
        params.put(StringDecoder.decode(new byte[]{}, ""), d1);
        params.put(StringDecoder.decode(new byte[]{}, ""), t1);
        // Date, time, card number and two fixed strings form the query for the one card being
        // checked.
        params.put(StringDecoder.decode(new byte[]{}, ""), selectedCard.getCardno());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        ApiClient.getInstance().postWithTimestamp(StringConstants.selectedCardUrl, params, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                Toast.makeText(PayCodeActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String element) {
                dismissDialogs();
                // If parsing returns null, nothing happens after the loading dialog is dismissed.
                EnabledCashReservefInfo info = AppUtils.fromJson3(element, EnabledCashReservefInfo.class);
                if (info != null) {
                    if (info.isSuccess()) {

                        // The first response-code value means the card is usable; its message,
                        // account, token, dates, type and validity are echoed back in a second
                        // request.
                        if (info.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))) {

                            ParamMap reserveParams = new ParamMap();
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getMessage());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getPayAccount());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getResponseCode4());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getTokenCode());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getTranDate());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getTranTime());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getTranType());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), info.getValidTime());
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
                            // When JPush has no registration id yet, a fixed fallback string is
                            // sent, so the field is present in every request.
                            String registrationID = JPushInterface.getRegistrationID(PayCodeActivity.this);
                            String regId = TextUtils.isEmpty(registrationID)
                                    ? StringDecoder.decode(new byte[]{}, "") : registrationID;
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), regId);
                            reserveParams.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                            // PayCodeCallback2 receives both the activity and the first response,
                            // so it can use the earlier fields when the reserve reply comes back.
                            ApiClient.getInstance().postWithTimestamp(StringConstants.cashReserveUrl, reserveParams, new PayCodeCallback2(PayCodeActivity.this, info));
                            // 隐藏绑卡提示
                            layoutNeedBind.setVisibility(View.GONE);

                        } else if (info.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))) {
                            // 添加绑卡提示
                            layoutNeedBind.setVisibility(View.VISIBLE);
                            // The bind prompt replaces the no-card layout; error text prefers
                            // getErrormsg, falls back to getMessage, and is left unchanged if both
                            // are empty.
                            layoutNoCard.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(info.getErrormsg())) {
                                textErrorMsg.setText(info.getErrormsg());
                            } else if (!TextUtils.isEmpty(info.getMessage())) {
                                textErrorMsg.setText(info.getMessage());
                            }
                            Intent intent = new Intent(PayCodeActivity.this, SmsOilVerificationActivity.class);
                            // selectedCard goes into the Intent as an extra, which requires
                            // BandedAddoilCardInfo to be Serializable or Parcelable for this
                            // putExtra overload.
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), selectedCard);
                            startActivity(intent);
                        }

                        ConfigHolder config = ConfigHolder.instance;
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                        info.toString();
                        Objects.requireNonNull(config);
                    } else {
                        // 添加绑卡提示
                        layoutNeedBind.setVisibility(View.VISIBLE);
                        // When the server reports failure, the bind prompt is shown the same way,
                        // but no verification screen is started.
                        layoutNoCard.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(info.getErrormsg())) {
                            textErrorMsg.setText(info.getErrormsg());
                        } else if (!TextUtils.isEmpty(info.getMessage())) {
                            textErrorMsg.setText(info.getMessage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        // Branches by view id; ids not listed here are ignored.
        if (v.getId() == R.id.homeBackImg) {
            finish();
        } else if (v.getId() == R.id.layout_paycode) {
            textTitle.setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (v.getId() == R.id.layout_card_mode) {
            textTitle.setText(StringDecoder.decode(new byte[]{}, ""));
        } else if (v.getId() == R.id.layout_refresh) {
            // The flag must be set before the load, because the success callback reads it to
            // choose between the picker and auto-selection.
            showDialogOnLoad = true;
            loadBandedCards();
        } else if (v.getId() == R.id.layout_need_bind) {
            // The bind prompt retries the known card directly and reloads the whole list only when
            // no card has been chosen yet.
            if (selectedCard != null) {
                loadSelectedCard();
            } else {
                loadBandedCards();
            }


        } else if (v.getId() == R.id.img_card_refresh) {
            // Without a selected card this icon does nothing.
            if (selectedCard != null) {
                loadSelectedCard();
            }
        } else if (v.getId() == R.id.tv_card_list) {
            startActivity(new Intent(PayCodeActivity.this, BindedAddOilCardListActivity.class));

        } else if (v.getId() == R.id.layout_no_card) {
            startActivity(new Intent(PayCodeActivity.this, BindAddOilCardActivityOld.class));
        } else if (v.getId() == R.id.tv_record) {
            startActivity(new Intent(PayCodeActivity.this, AddOilRecordActivity.class));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending run stops the polling loop from posting requests after the activity
        // is gone.
        handler.removeCallbacks(pollRunnable);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reloaded every time the screen comes back, for example after returning from
        // the binding or verification screens, so card state stays current.
        loadBandedCards();
    }

    /**
     * MAIN thread mode delivers pushes on the UI thread, which the dialog and startActivity calls
     * below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPayDialog(JpushMessageInfo msgInfo) {
        if (msgInfo == null) {
            return;
        }
        // Two type values carry a payment request; its JSON value is parsed into NoCardJpushnfo,
        // and a failed parse is silently ignored.
        if (msgInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))
                || msgInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            NoCardJpushnfo cardInfo = AppUtils.fromJson3(msgInfo.getValue(), NoCardJpushnfo.class);

            if (cardInfo != null) {
                showPasswordDialog(cardInfo);
            }

        } else if (msgInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // A final result stops polling before the result screen opens, so no further status
            // requests are posted.
            handler.removeCallbacks(pollRunnable);
            startActivity(new Intent(PayCodeActivity.this, PayCodeSuccessActivity.class));

        } else if (msgInfo.getType().equals(StringDecoder.decode(new byte[]{}, "")) || msgInfo.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            handler.removeCallbacks(pollRunnable);
            // Either of two type values counts as failure and takes the same path as success,
            // except for the screen it opens.
            startActivity(new Intent(PayCodeActivity.this, PayCodeFailureActivity.class));

        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_paycode;
    }

    @Override
    public void initViews() {

    }

    /**
     * Zero serves both as the starting index and as the size that means a list is empty.
     */
    public static final int EMPTY_FLAG = 0;
}
