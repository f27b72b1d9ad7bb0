/*
 * Drives the e-wallet home screen: initViews finds the views, routes every tappable view to this
 * activity, registers with EventDispatcher and ends by calling refreshViews. refreshViews loads
 * the car numbers, picks the registered or unregistered layout from a stored value and, for a
 * registered user, posts a login check and loads the identity record. That record's callback
 * stores identity fields, fills the name and phone rows, sets the free-confirm switch and calls
 * loadAccountInfo for the balance. The recharge, payment-code and gas-card taps first write the
 * static pendingAction, then loadRefundStatus either shows a refund dialog or hands off to
 * handlePendingAction. onResume reloads the account and status text, and onEvent reloads part or
 * all of the screen.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.callback.AccountListType;
import app.ewallet.callback.BindCarNoClickListener;
import app.ewallet.callback.CarNoListType;
import app.ewallet.callback.ClickActionListener;
import app.ewallet.callback.CsrInfoListType2;
import app.ewallet.callback.DelayedRefreshRunnable;
import app.ewallet.callback.LoginCheckCallback;
import app.ewallet.callback.OpenWebFromEWallet;
import app.ewallet.callback.RefundSubmitFromEWallet;
import app.ewallet.callback.VerifyRcodeCallback;
import app.net.callback.ApiClient;
import app.order.detail.nav.OrderNavigator;
import ui.dialog2.ThreeButtonDialog;
import app.ui.bubble.StyleConfig;
import app.ui.bubble.ToastController;
import shop.cart.adapter.anim.refresh.RefreshListener;
import app.location.gps.CipherUtils;
import app.location.gps.SharedPrefsHelper;
import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.json.JsonUtils;
import app.json.JsonUtils.ParamMap;
import app.permission.core.PermissionRequester;
import app.statusbar.util.StatusBarUtils;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;
import com.mellavan.mssclient.view.SwitchButton;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import events.bus.core.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import http.HttpCall;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Serves as its own click listener; clicks are dispatched by view id in onClickEvent. Most of the
 * public fields are written by network callbacks and read by other handlers, so their values
 * depend on which requests have already answered.
 */
public class EWalletMainActivity extends BaseActivity implements View.OnClickListener {

    public TextView textBalance;
    public LinearLayout layoutRecharge;
    public TextView textName;
    public TextView textPhone;
    public TextView textMobile;
    public TextView textCarNum;

    public LinearLayout layoutAccount;

    public LinearLayout layoutRegister;
    public LinearLayout layoutLoggedIn;
    public LinearLayout layoutRecommend;
    public LinearLayout layoutAchievements;

    public ImageView imageQuestion;

    /**
     * Null until loadAccountInfo receives a non-empty list. While null, the account button loads
     * it instead of opening the detail page. The balance tap and the recharge branch pass it to
     * the next page as it stands, so they may pass null.
     */
    public MyAccountInfo accountInfo;//账户信息

    /**
     * Holds the last bottom dialog built in onClickEvent, either the share layout or the bind-car
     * notice; each build replaces the reference.
     */
    public DialogHandle dialog;

    /**
     * Refund notice built in displayServerRefund; its layout has two buttons or one, depending on
     * the audit state.
     */
    public ThreeButtonDialog progressDialog2;

    /**
     * Only shows the server's free-confirm value. It stays disabled so the user cannot flip it,
     * and loadCsrInfo enables it just around setChecked.
     */
    public SwitchButton switchFreeConfirm; //切换无感支付开关
    public View viewSpacer;

    /**
     * Copy of the record's isFreeConfirm value. A value of 0 checks the switch and any other value
     * unchecks it. The swRefundMode tap sends a stored id when it is 0, or else this value itself,
     * to VerifyPasswordActivity.
     */
    public int freeConfirmMode = 0;

    public static EWalletMainActivity instance;

    /**
     * Set true when loadCarNumbers gets a non-empty list and false when it gets an empty one. It
     * is left as it was when the request fails or the reply is not a success. The pay_confirm tap
     * shows the bind-car dialog only while this is false.
     */
    public boolean hasCar = false;
    /**
     * Cleared before each car-number request, then set to the first car flagged as default, or to
     * the first car when none is flagged.
     */
    public MyCarNoInfo carInfo;

    public Button buttonRecharge;
    public MaterialRefreshLayout refreshLayout;
    public ToastController helper;

    // 2: recharge, 3: payment code, 5: gas card transfer
    public static int pendingAction;

    /**
     * Identity certification card; initViews shows it only when StringConstants.getStringNine() is
     * non-empty, and that check is made once.
     */
    public CardView cardCertification;
    public TextView textVerifyStatus;


    public CardView cardTransfer;
    public LinearLayout layoutVoucher;
    public LinearLayout layoutGasCard;
    public LinearLayout layoutLoggedOut;
    public LinearLayout layoutBandedCard;

    @Override
    public int getLayoutId() {
        return R.layout.page_ewallet_collection_new;
    }

    @Override
    public void initData() {
    }

    /**
     * Steps run in a fixed order. The views and the refresh listener must exist before the final
     * refreshViews call, because it and the callbacks it starts write to the layouts, the recharge
     * button and the car-number text.
     */
    @Override
    public void initViews() {
        // Static reference to the page, set here and read by nothing else in this class.
        instance = this;
        new PermissionRequester(this);

        StatusBarUtils.setupStatusBar(this, null);
        // Registration is needed for onEvent to receive EventMessage posts; it is paired with the
        // unregister call in onDestroy.
        EventDispatcher.getDefault().register(this);
        helper = new ToastController(this);

        // StyleConfig is a shared instance, so the dimming, radius and delay set here also apply
        // to every other user of StyleConfig.getInstance().
        StyleConfig config = StyleConfig.getInstance();
        config.dimmed = true;
        config.cornerRadius = 3f;
        config.startDelay = 3000;

        refreshLayout = findViewById(R.id.materialrefreshlayout);
        refreshLayout.setLoadMore(false);
        // Sets the layout's refresh flag when the page opens, alongside the loadCsrInfo request
        // that refreshViews starts for a registered user, and turns off load-more.
        refreshLayout.setRefresh(true);
        //刷新界面
        refreshLayout.setMaterialRefreshListener(new RefreshListener() {

            @Override
            public void onRefreshBegin() {

            }

            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // When StringConstants.getStringEighteen() is non-empty, the identity record is
                // reloaded, and both of its callbacks call finishRefresh. Otherwise a
                // DelayedRefreshRunnable gets the layout and runs on a new thread instead.
                if (!TextUtils.isEmpty(StringConstants.getStringEighteen())) {
                    loadCsrInfo();
                } else {
                    new Thread(new DelayedRefreshRunnable(EWalletMainActivity.this, materialRefreshLayout)).start();
                }
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {

            }
        });

        textBalance = findViewById(R.id.ewallet_sumol);

        layoutRecharge = findViewById(R.id.btn_imm_recharge);

        textName = findViewById(R.id.tv_name);
        textPhone = findViewById(R.id.tv_mobilephone);
        textMobile = findViewById(R.id.tv_phone);
        textCarNum = findViewById(R.id.tv_address);

        layoutRecharge.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);

        layoutAccount = findViewById(R.id.btn_my_account);
        LinearLayout layoutTop = findViewById(2131297767);

        //未登录提示
        layoutLoggedOut = findViewById(R.id.layoutLoggedOut);

        //注册电子钱包
        layoutRegister = findViewById(R.id.layoutRegister);

        //已登录提示区域
        layoutLoggedIn = findViewById(R.id.layoutLoggedIn);

        //推荐和达成情况区域
        layoutRecommend = findViewById(R.id.layoutRecommend);
        layoutAchievements = findViewById(R.id.layoutAchievements);

        imageQuestion = findViewById(R.id.im_question);

        switchFreeConfirm = findViewById(R.id.swMode);
        buttonRecharge = findViewById(R.id.pay_confirm);

        viewSpacer = findViewById(R.id.viewSpacer);

        cardCertification = findViewById(R.id.cardCertification);
        textVerifyStatus = findViewById(R.id.textVerifyStatus);

        //使用加油卡、充值卡转账
        cardTransfer = findViewById(R.id.cardTransfer);
        layoutVoucher = findViewById(R.id.layoutVoucher);
        layoutGasCard = findViewById(R.id.layoutGasCard);
        //绑定加油卡
        layoutBandedCard = findViewById(R.id.layoutBandedCard);

        // modify password
        findViewById(2131297803).setOnClickListener(this);
        // my car numbers
        findViewById(2131297743).setOnClickListener(this);
        //订单列表
        findViewById(R.id.tvOrdersOfallType).setOnClickListener(this);
        //支付凭证
        findViewById(R.id.tvPayOrders).setOnClickListener(this);
        this.findViewById(R.id.llScreenBrightness).setOnClickListener(this);
        // merged invoice application
        findViewById(2131297817).setOnClickListener(this);
        findViewById(R.id.pay_confirm).setOnClickListener(this);
        //加油记录
        findViewById(R.id.llAddOilRecord).setOnClickListener(this);
        // new wallet registration
        findViewById(2131298873).setOnClickListener(this);
        this.findViewById(R.id.swRefundMode).setOnClickListener(this);
        // bottom dialog
        findViewById(2131297740).setOnClickListener(this);
        // payment code
        findViewById(2131297823).setOnClickListener(this);
        this.findViewById(R.id.llMyMembershipCode).setOnClickListener(this);
        this.findViewById(R.id.llSetting).setOnClickListener(this);

        layoutGasCard.setOnClickListener(this);
        layoutAccount.setOnClickListener(this);
        textBalance.setOnClickListener(this);
        imageQuestion.setOnClickListener(this);

        layoutRecommend.setOnClickListener(this);
        layoutAchievements.setOnClickListener(this);

        layoutVoucher.setOnClickListener(this);
        layoutBandedCard.setOnClickListener(this);

        //无感支付开关，默认处于关闭状态
        switchFreeConfirm.setEnabled(false);

        if (TextUtils.isEmpty(StringConstants.getStringNine())) {
            cardCertification.setVisibility(View.GONE);
        } else {
            cardCertification.setVisibility(View.VISIBLE);
        }
        // The base calls initData before initViews: the first fill waits for the views.
        refreshViews();
    }

    /**
     * Most branches open a page directly. The recharge, payment-code and question-icon, and
     * gas-card taps instead store 2, 3 or 5 in pendingAction and call loadRefundStatus. These
     * numbers must match the branches in handlePendingAction, which otherwise does nothing.
     */
    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_my_account) {
            // An empty stored value sends the user to registration. Otherwise, the first tap only
            // loads the account, and a tap after accountInfo is set opens the detail page with it.
            if (TextUtils.isEmpty((String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), ""))) {
                CommonUtils.startActivityOf(this, RegistEWalletActivity.class);
            } else {
                if (accountInfo == null) {
                    loadAccountInfo();
                } else {
                    Intent intent = new Intent(this, MyEWalletAccountDetailActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), accountInfo);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.btn_imm_recharge) {
            // Value 2 selects the recharge branch of handlePendingAction once the refund check
            // lets it through.
            pendingAction = 2;
            loadRefundStatus();

        } else if (id == 2131298873) {
            CommonUtils.startActivityOf(this, RegistEWalletActivityNew.class);

        } else if (id == 2131297743) {
            CommonUtils.startActivityOf(this, MyCarNoActivity.class);

        } else if (id == R.id.llAddOilRecord) {

            CommonUtils.startActivityOf(this, AddOilRecordActivity.class);

        } else if (id == 2131297817) {
            CommonUtils.startActivityOf(this, MergeOpenInvoiceApplyActivity.class);

        } else if (id == R.id.ewallet_sumol) {
            // Opens the detail page even while accountInfo is still null, unlike the
            // account-button branch.
            Intent intent = new Intent(this, MyEWalletAccountDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), accountInfo);
            startActivity(intent);

        } else if (id == R.id.llSetting) {
            CommonUtils.startActivityOf(this, MySettingPageActivity.class);

        } else if (id == R.id.tvOrdersOfallType) {
            OrderNavigator.startOrderList(this, 1, 0, "", "", "");

        } else if (id == R.id.tvPayOrders) {
            Intent intent = new Intent(this, RefundOnlyActivity.class);
            startActivity(intent);
        } else if (id == R.id.swRefundMode) {
            // With freeConfirmMode 0, an int is read from storage, with 0 as the default, and sent
            // as the second extra; with any other mode, the mode itself is sent. Both send 2 as
            // the first extra.
            if (freeConfirmMode == 0) {
                int payId = (int) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), 0);
                Intent intent = new Intent(this, VerifyPasswordActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 2);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), payId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, VerifyPasswordActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 2);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), freeConfirmMode);
                startActivity(intent);
            }
        } else if (id == R.id.btn_back) {
            finish();

        } else if (id == R.id.llScreenBrightness) {
            CommonUtils.startActivityOf(this, DensityFreeSettingActivity.class);

        } else if (id == 2131297740) {
            // Bottom sheet with the share layout. Taps on its children go to a ClickActionListener
            // bound to this activity, and the built handle is kept in dialog.
            DialogBuilder builder = new DialogBuilder(this);
            builder.contentView = new DialogViewWrapper(R.layout.layout_dialog_share);
            builder.cancelable = true;
            builder.setGravity(Gravity.BOTTOM);
            builder.backgroundColor = 2131099815;
            builder.childClickListener = new ClickActionListener(this);
            dialog = builder.build();
            dialog.show();

        } else if (id == R.id.im_question || id == 2131297823) {
            // The question icon and the payment-code entry share value 3, so both go through the
            // refund check and the certification test in handlePendingAction.
            pendingAction = 3;
            loadRefundStatus();

        } else if (id == 2131297803) {
            CommonUtils.startActivityOf(this, ModifyPasswordActivity.class);

        } else if (id == R.id.layoutRecommend) {
            //我的推荐码页面
            CommonUtils.startActivityOf(this, MyRecommendationCodeActivity.class);

        } else if (id == R.id.layoutVoucher) {
            // Whether the reply opens a page or only toggles the transfer rows depends on whether
            // this action string matches the one tested first in loadVoucherStatus's callback.
            loadVoucherStatus(StringDecoder.decode(new byte[]{}, ""));

        } else if (id == R.id.layoutGasCard) {
            // Value 5 leads to the gas-card transfer page once the refund check lets it through.
            pendingAction = 5;
            loadRefundStatus();

        } else if (id == R.id.layoutBandedCard) {
            CommonUtils.startActivityOf(this, BandedAddoilCardActivity.class);

        } else if (id == R.id.layoutAchievements) {
            CommonUtils.startActivityOf(this, MyAchievementsActivity.class);


        } else if (id == R.id.llMyMembershipCode) {
            // Same stored-value test as the payment-code branch: when it is empty, ID
            // certification opens instead of the membership code.
            if (TextUtils.isEmpty((String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), ""))) {
                CommonUtils.startActivityOf(this, IDCertActivity.class);
            } else {
                CommonUtils.startActivityOf(this, MyMembershipCodeActivity.class);
            }
        } else if (id == R.id.pay_confirm) {
            // The tap only acts when no car is bound. With a car, this branch does nothing, so any
            // other handling of this button is outside this method.
            if (!hasCar) {
                DialogBuilder builder = new DialogBuilder(this);
                builder.contentView = new DialogViewWrapper(R.layout.dialog_content_notice);
                builder.cancelable = true;
                builder.setGravity(Gravity.BOTTOM);
                builder.backgroundColor = 2131099815;
                builder.childClickListener = new BindCarNoClickListener(this);
                dialog = builder.build();
                dialog.show();
            }
        }
    }

    /**
     * Called from initViews and on event type 10001. The car-number request always runs. The login
     * check and identity load run only for a registered user, and the two voucher-status requests
     * at the end run in both states.
     */
    public final void refreshViews() {

        loadCarNumbers();

        // An empty stored value is treated as not registered: the register and logged-out prompts
        // show, and the recharge button is dimmed to half opacity and disabled.
        String guid = (String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), "");

        if (TextUtils.isEmpty(guid)) {
            layoutRegister.setVisibility(View.VISIBLE);
            layoutLoggedIn.setVisibility(View.GONE);
            layoutLoggedOut.setVisibility(View.VISIBLE);
            buttonRecharge.setAlpha(0.5f);
            buttonRecharge.setEnabled(false);

        } else {
            layoutRegister.setVisibility(View.GONE);
            layoutLoggedIn.setVisibility(View.VISIBLE);
            layoutLoggedOut.setVisibility(View.GONE);
            buttonRecharge.setAlpha(1.0f);
            buttonRecharge.setEnabled(true);

            // The login check carries StringConstants.getStringEighteen() and the device id, and
            // its reply goes to LoginCheckCallback. loadCsrInfo starts right after, without
            // waiting for that reply.
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            params.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());

            ParamMap paramMap = new ParamMap();
            CommonUtils.attachParams(new byte[]{}, "", paramMap, params)
                    .postSignedJson(StringConstants.urlLoginCheck, paramMap, new LoginCheckCallback(this));
            loadCsrInfo();
        }


        // Each reply in the non-navigation branch can only make its row visible. cardTransfer is
        // then recomputed from both rows, so the order in which the two replies arrive does not
        // change the final result.
        loadVoucherStatus(StringDecoder.decode(new byte[]{}, ""));

        loadVoucherStatus(StringDecoder.decode(new byte[]{}, ""));

    }

    /**
     * The inner map holds five values, one of them a fixed 0. It is nested with one more fixed
     * entry in an outer map, which is posted with a timestamp.
     */
    public final void loadCarNumbers() {
        //提交参数
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFive());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSix());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
        params.put(StringDecoder.decode(new byte[]{}, ""), 0);
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getLongValue());

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), params);

        // Cleared before posting, so if the request fails or returns no success, carInfo stays
        // null rather than keeping an older car.
        carInfo = null;

        ApiClient.getInstance().postWithTimestamp(StringConstants.urlCarNumbers, paramMap, new ApiClient.Callback() {
            @Override
            public void onSuccess(final String result) {
                RequestResultInfo resultInfo = AppUtils.fromJson3(result, RequestResultInfo.class);
                if (resultInfo != null) {
                    // Only a reply whose code equals the expected success text is parsed; any
                    // other code leaves hasCar and the text unchanged.
                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        List<MyCarNoInfo> mList = AppUtils.fromJsonList(resultInfo.getData(), new CarNoListType(this).getType());
                        if (mList != null) {
                            // An empty list sets the fixed text and hasCar false, then returns
                            // before the default-car selection.
                            if (mList.size() > 0) {
                                hasCar = true;
                            } else {
                                textCarNum.setText(StringDecoder.decode(new byte[]{}, ""));
                                hasCar = false;
                                return;
                            }

                            // Takes the first car with isdefault 1. For flags [0, 1, 1], the
                            // second car is chosen; for flags [0, 0], none matches and the
                            // fallback below picks the first.
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getIsdefault() == 1) {
                                    carInfo = mList.get(i);
                                    break;
                                }
                            }
                            if (carInfo == null) {
                                carInfo = mList.get(0);
                            }

                            // After the fallback, carInfo is non-null whenever the list was
                            // non-empty, so this shows the chosen car's number.
                            textCarNum.setText(carInfo == null ? StringDecoder.decode(new byte[]{}, "") : carInfo.getCarNum());
                        }
                    }
                }
            }

            // Failures are ignored: hasCar and the car text keep their earlier values, while
            // carInfo stays null from the clear above.
            @Override
            public void onFailure(HttpCall call, IOException e) {

            }
        });
    }

    /**
     * action is added to the request by putParam and also selects how the reply is handled. One
     * value makes the reply navigate; any other value only updates the transfer rows.
     */
    public final void loadVoucherStatus(final String action) {

        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        CommonUtils.putParam(new byte[]{}, "", params, action)
                .postWithTimestamp(StringConstants.urlVoucherStatus, params, new ApiClient.Callback() {
            @Override
            public void onSuccess(final String result) {
                CacheUserPayInfo resultInfo = AppUtils.fromJson3(result, CacheUserPayInfo.class);
                // For the navigating action, a null reply opens the payment-code request. With
                // retCode 1, only one data value opens MyEleConponsActivity and every other data
                // value requests the payment code. A retCode other than 1 does nothing.
                if (StringDecoder.decode(new byte[]{}, "").equals(action)) {
                    if (resultInfo == null) {
                        requestPaymentCode(EWalletMainActivity.this);
                    } else {
                        if (resultInfo.getRetCode() == 1) {
                            if (StringDecoder.decode(new byte[]{}, "").equals(resultInfo.getData())) {
                                requestPaymentCode(EWalletMainActivity.this);

                            } else if (StringDecoder.decode(new byte[]{}, "").equals(resultInfo.getData())) {
                                Intent intent = new Intent(EWalletMainActivity.this, MyEleConponsActivity.class);
                                startActivity(intent);
                            } else if (StringDecoder.decode(new byte[]{}, "").equals(resultInfo.getData())) {
                                requestPaymentCode(EWalletMainActivity.this);
                            } else {
                                requestPaymentCode(EWalletMainActivity.this);
                            }
                        }
                    }
                } else {
                    // Otherwise, retCode 1 with data equal to a fixed value shows either the
                    // gas-card row or the bound-card row, chosen by action. A null reply changes
                    // nothing, not even cardTransfer.
                    if (resultInfo != null) {
                        if (resultInfo.getRetCode() == 1) {
                            //显示红点
                            if (!TextUtils.isEmpty(resultInfo.getData())) {
                                if (resultInfo.getData().equals(StringDecoder.decode(new byte[]{}, ""))) {
                                    if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        layoutGasCard.setVisibility(View.VISIBLE);

                                    } else if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
                                        layoutBandedCard.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                        // Recomputed on every non-null reply, so the transfer card appears as soon
                        // as either row is visible and stays hidden only while both are gone.
                        if (layoutGasCard.getVisibility() == View.GONE && layoutBandedCard.getVisibility() == View.GONE) {
                            cardTransfer.setVisibility(View.GONE);
                        } else {
                            cardTransfer.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                // Shows the exception text; rows and cardTransfer keep their current visibility.
                Toast.makeText(EWalletMainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * Posts a signed request. On a success code, it decrypts the data with the reply's own sysKey,
     * reads a list from one field of the result and keeps only the first account.
     */
    public void loadAccountInfo() {

        ParamMap params = new ParamMap();
        ParamMap paramMap = CommonUtils.wrapParams(params, StringDecoder.decode(new byte[]{}, ""));

        CommonUtils.attachParams(new byte[]{}, "", paramMap, params)
                .postSignedJson(StringConstants.urlAccountInfo, paramMap, new ApiClient.Callback() {
            @Override
            public void onSuccess(final String result) {
                // Dismissed before parsing, so any loading dialog closes on every success reply,
                // including ones that fail to parse.
                dismissDialogs();
                RequestResultInfo resultInfo = AppUtils.fromJson3(result, RequestResultInfo.class);
                if (resultInfo != null) {

                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        //成功
                        String data = CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData());
                        try {
                            List<MyAccountInfo> mList = AppUtils.fromJsonList((String) JsonUtils.parseObject(data)
                                    .get(StringDecoder.decode(new byte[]{}, "")), new AccountListType(this).getType());

                            // An empty list leaves accountInfo and the balance unchanged. A
                            // non-empty list stores the account id and name for the stored-value
                            // checks made elsewhere.
                            if (mList.size() > 0) {
                                accountInfo = mList.get(0);
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAccId());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), accountInfo.getAccName());

                                // The amount is in hundredths: an amount of 12345 becomes 123.45
                                // and is formatted as a float. Dividing by 100 always terminates,
                                // so divide without a rounding mode cannot throw, and any parse
                                // error is caught below.
                                String balance = new BigDecimal(mList.get(0).getAmount()).divide(new BigDecimal(100)).toString();
                                textBalance.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(balance)));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A non-success code shows the server's message and leaves the balance as
                        // it was.
                        Toast.makeText(EWalletMainActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                Toast.makeText(EWalletMainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                dismissDialogs();
            }
        });

    }

    /**
     * Shows the loading dialog. Both callbacks dismiss it and call finishRefresh, so
     * pull-to-refresh always ends here.
     */
    public final void loadCsrInfo() {

        showLoadingDialog();

        ParamMap params = new ParamMap();
        ParamMap paramMap = CommonUtils.wrapParams(params, StringDecoder.decode(new byte[]{}, ""));

        CommonUtils.attachParams(new byte[]{}, "", paramMap, params)
                .postSignedJson(StringConstants.urlCsrInfo, paramMap, new ApiClient.Callback() {
            @Override
            public void onSuccess(final String result) {
                dismissDialogs();
                refreshLayout.finishRefresh();

                RequestResultInfo resultInfo = AppUtils.fromJson3(result, RequestResultInfo.class);
                // A null reply or empty data leaves the name, phone, switch and stored fields as
                // they were; only the dialog and refresh indicator are cleared.
                if (resultInfo != null && !TextUtils.isEmpty(resultInfo.getData())) {
                    //申请过实名认证
                    try {
                        String data = (String) JsonUtils.parseObject(CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData()))
                                .get(StringDecoder.decode(new byte[]{}, ""));
                        List<CsrInfo> mList = AppUtils.fromJsonList(data, new CsrInfoListType2(this).getType());

                        // More than one record shows a message and closes the page, so the screen
                        // only continues with zero or one record.
                        if (mList != null && mList.size() > 1) {

                            Toast.makeText(EWalletMainActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            finish();

                            return;
                        }

                        if (mList != null) {
                            if (mList.size() > 0) {
                                CsrInfo csrInfo = mList.get(0);
                                // Stores five identity fields from the first record before any
                                // view update, so they are kept even if a later step throws.
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getCertNo());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getOrgCode());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getSysUserCode());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getName());
                                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), csrInfo.getOrgName());
                                // Keeps characters 0 to 2 and from 7 onward, with fixed text
                                // between them. For an 11-character value, characters 3 to 6 are
                                // replaced. A value shorter than 7 throws, and the catch below
                                // then skips the account load and switch update.
                                String mobPhone = StringConstants.getStringSeven();
                                mobPhone = mobPhone.substring(0, 3) + StringDecoder.decode(new byte[]{}, "") + mobPhone.substring(7, mobPhone.length());
                                textName.setText(csrInfo.getName());
                                textPhone.setText(mobPhone);
                                textMobile.setText(StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringEight());

                                //加载账户信息
                                loadAccountInfo();

                                //获取无感开关的值
                                int isFreePwd = csrInfo.getIsFreePwd();

                                freeConfirmMode = csrInfo.getIsFreeConfirm();
                                // Also copied into the static StringConstants.freeConfirmFlag,
                                // where code outside this class can read it.
                                StringConstants.freeConfirmFlag = csrInfo.getIsFreeConfirm();
                                if (freeConfirmMode == 0) {
                                    //设置选择器状态
                                    switchFreeConfirm.setEnabled(true);
                                    switchFreeConfirm.setChecked(true);
                                    switchFreeConfirm.setEnabled(false);

                                } else {
                                    //设置选择器状态
                                    switchFreeConfirm.setEnabled(true);
                                    switchFreeConfirm.setChecked(false);
                                    switchFreeConfirm.setEnabled(false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                Toast.makeText(EWalletMainActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Static and given the activity, so callers such as loadVoucherStatus's callback pass the page
     * explicitly. The parameters are turned into JSON and parsed back into a Map before
     * buildSignature signs them, and the reply goes to VerifyRcodeCallback.
     */
    public static void requestPaymentCode(EWalletMainActivity activity) {
        activity.showLoadingDialog();


        ParamMap webReqParamObj = new ParamMap();
        webReqParamObj.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringThirteen());

        webReqParamObj.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        ParamMap mapObj = AppUtils.buildSignature((Map) JsonUtils.parse(webReqParamObj.toJsonString()));

        ApiClient.getInstance().postWithTimestamp(StringConstants.urlPaymentCode, mapObj, new VerifyRcodeCallback(activity));
    }

    // Opens the page chosen by pendingAction once no refund application blocks it.
    public static void handlePendingAction(EWalletMainActivity activity) {
        // Reads the static value left by the last qualifying tap and does not reset it. Values
        // other than 2, 3 and 5 do nothing.
        int action = pendingAction;
        if (action == 2) {
            // Recharge needs a stored value; without it, the registration page opens instead.
            // Otherwise the current accountInfo, possibly null, goes to RechargeActivity.
            if (TextUtils.isEmpty((String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), ""))) {
                CommonUtils.startActivityOf(activity, RegistEWalletActivity.class);
            } else {
                Intent intent = new Intent(activity, RechargeActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.accountInfo);
                activity.startActivity(intent);
            }
        } else if (action == 3) {
            if (TextUtils.isEmpty((String) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{}, ""), ""))) {
                CommonUtils.startActivityOf(activity, IDCertActivity.class);
            } else {
                CommonUtils.startActivityOf(activity, EwalletPaymentCodeActivity.class);
            }
        } else if (action == 5) {
            CommonUtils.startActivityOf(activity, GasCardTransferActivity.class);
        }
    }

    /**
     * Runs before the action in pendingAction. A null reply or a network failure lets the action
     * go ahead. A non-zero code or missing data does nothing beyond closing the dialog, so the tap
     * then has no visible result.
     */
    public void loadRefundStatus() {
        showLoadingDialog();

        ParamMap params = new ParamMap();

        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());

        params.put(StringDecoder.decode(new byte[]{}, ""), 1);
        params.put(StringDecoder.decode(new byte[]{}, ""), 1);

        ParamMap upMap = new ParamMap();
        upMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        CommonUtils.attachParams(new byte[]{}, "", upMap, params)
                .postEncoded(StringConstants.urlRefundStatus, upMap, new ApiClient.Callback() {
            @Override
            public void onSuccess(String result) {
                dismissDialogs();

                RefundListInfo resultInfo = AppUtils.fromJson3(result, RefundListInfo.class);
                if (resultInfo == null) {
                    handlePendingAction(EWalletMainActivity.this);

                } else {
                    if (resultInfo.getCode() == 0) {
                        RefundListInfo.DataBean dataBean = resultInfo.getData();
                        if (dataBean != null) {
                            List<RefundListInfo.DataBean.ResultBean> mList = dataBean.getResult();
                            //没有退款申请信息
                            if (mList == null || mList.size() <= 0) {
                                handlePendingAction(EWalletMainActivity.this);

                            } else {
                                RefundListInfo.DataBean.ResultBean info = mList.get(0);
                                // Only the first result is examined. Audit states 0, 1 and 2 show
                                // the refund dialog instead of the action, and any other state,
                                // such as 3, opens the page.
                                if (info.getAuditstate() == 0 || info.getAuditstate() == 1 || info.getAuditstate() == 2) {
                                    EWalletMainActivity.this.displayServerRefund(info);
                                } else {
                                    handlePendingAction(EWalletMainActivity.this);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();

                // A failed request does not block the user: the pending page opens as if no refund
                // were pending.
                handlePendingAction(EWalletMainActivity.this);

            }
        });
    }



    /**
     * States 0 and 2 use the two-button layout, and every other state that reaches here, which is
     * only 1, uses the one-button layout. The primary button opens a web page and the secondary
     * submits with this record.
     */
    private void displayServerRefund(final RefundListInfo.DataBean.ResultBean mDomain) {
        if (mDomain.getAuditstate() == 0 || mDomain.getAuditstate() == 2) {
            progressDialog2 = new ThreeButtonDialog(this, R.style.dialog_transparent, R.layout.aty_new_two_button);
        } else {
            progressDialog2 = new ThreeButtonDialog(this, R.style.dialog_transparent, R.layout.aty_new_one_button);
        }
        progressDialog2.primaryCallback = new OpenWebFromEWallet(this);

        progressDialog2.secondaryCallback = new RefundSubmitFromEWallet(this, mDomain);
        progressDialog2.show();

    }

    /**
     * Runs on every return to the page. It reloads the account whenever
     * StringConstants.getStringEighteen() is non-empty and rewrites the phone line whenever
     * StringConstants.getStringOne() is non-empty, before calling super.
     */
    @Override
    public void onResume() {

        if (!TextUtils.isEmpty(StringConstants.getStringEighteen())) {
            loadAccountInfo();
        }

        if (!TextUtils.isEmpty(StringConstants.getStringOne())) {
            textMobile.setText(StringDecoder.decode(new byte[]{}, "") + StringConstants.getStringEight());
        }

        // The verification text depends on whether StringConstants.getIntValue() is 1 or any other
        // value.
        if (StringConstants.getIntValue() == 1) {
            textVerifyStatus.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            textVerifyStatus.setText(StringDecoder.decode(new byte[]{}, ""));
        }

        super.onResume();
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the handlers may touch views. Type
     * 10000 reloads only the car numbers, type 10001 runs the full refreshViews, and every other
     * type or a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event != null) {
            if (event.getType() == 10000) {
                loadCarNumbers();

            } else if (event.getType() == 10001) {
                //更新在线信息
                refreshViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews, so onEvent stops being called for this page
        // once it is destroyed.
        EventDispatcher.getDefault().unregister(this);
    }
}
