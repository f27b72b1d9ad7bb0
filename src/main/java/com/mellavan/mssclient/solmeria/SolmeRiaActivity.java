/*
 * Drives a fuel pull-in screen that works in one of two modes, chosen by whether the pull-in
 * info's option type is empty. With an option type, it runs as a shop: goods are added to a cart
 * map through EventBus GoodsData2 events, the cart bar is redrawn after each change, and the
 * chosen goods go on to detail or fill-order screens. Without one, it polls the order status every
 * four seconds through refreshTask and queryOrderStatus. Each status binds one of several view
 * states, stops polling with a message dialog, or opens a result screen and finishes. onPreInit
 * must run first, because later steps dereference the pullinInfo and presenter it sets. The sale
 * number last handled is kept in SharedPreferences so that the same order is never handled twice.
 */
package com.mellavan.mssclient.solmeria;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.solmeria.callback.SubmitClickListener;
import app.solmeria.callback.ActivityFinishDismissListener;
import app.solmeria.callback.AgreementClickListener;
import app.solmeria.callback.ArriveStationClickListener;
import app.solmeria.callback.BackClickListener;
import app.solmeria.callback.BannerCallback;
import app.solmeria.callback.CloseClickListener;
import app.solmeria.callback.CsrInfoCallback;
import app.solmeria.callback.DaoZiResponseCallback;
import app.solmeria.callback.DismissDialogListener;
import app.solmeria.callback.OilPullinClickListener;
import app.solmeria.callback.RalsaRaClickListener;
import app.solmeria.callback.RalsaRaRequester;
import app.solmeria.callback.RalsaRaView;
import app.solmeria.callback.OpenDaoSearchClickListener;
import app.solmeria.callback.PayCancelCallback;
import app.solmeria.callback.RefreshClickListener;
import app.solmeria.callback.SendToCardCallback;
import app.solmeria.callback.StationInboxCallback;
import app.solmeria.callback.StationOrderCallback;
import app.solmeria.callback.StnStatusHandler;
import app.solmeria.callback.StnStatusResponseCallback;
import app.solmeria.callback.SubmitClickListener2;
import app.common.ui.BaseMvpActivity;
import app.json.JsonUtils.ParamMap;
import app.common.model.GoodsData2;
import app.ralsara.view.RalsaRaFragment;
import app.ralsara.view.ShopListFragment;
import app.net.callback2.HttpClient;
import app.shop.helper.DateFormatUtil;
import app.shop.helper.DialogFactory;
import ui.dialog2.ConfirmDialog;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.JpushMessageInfo;
import com.mellavan.mssclient.bean.MemberInboxInfo;
import com.mellavan.mssclient.bean.QueryOrderInfo;
import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.MemParamBean;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.ShopCarBean;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.solmeria.bean.UserIdInfo;
import com.mellavan.mssclient.solmeria.bean.wholecountry.MemberInboxInfoNew;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.shopdatil.DaoProductDetailsAactivity;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;
import com.mellavan.mssclient.noninductiveaddoil.ConsumeInformActivity;
import com.mellavan.mssclient.noninductiveaddoil.NoticeofRefuelingActivity;
import com.mellavan.mssclient.view.banner.Banner;
import app.popup.widget.core.CircleOverlay;
import app.popup.widget.core.BaseDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * Acts as the RalsaRaView host of its RalsaRaRequester presenter, which onPreInit builds with this
 * activity. onResume reads that host back through presenter.host and casts it to BaseMvpActivity
 * to show the loading dialog.
 */
public class SolmeRiaActivity extends BaseMvpActivity<RalsaRaRequester> implements RalsaRaView {
    public static final String intentKey = StringDecoder.decode(new byte[]{}, "");
    public static final String intentKeyTwo = StringDecoder.decode(new byte[]{}, "");

    public static final String TAG = SolmeRiaActivity.class.getSimpleName();
    /**
     * Set in initData to the newest activity; showMessageDialog shows its dialog only while this
     * reference is non-null and not finishing.
     */
    public static SolmeRiaActivity instance;
    public AddOilPullinInfo pullinInfo;
    /**
     * Carries the four-second refreshTask chain; every removeCallbacks(refreshTask) in this class
     * goes through it.
     */
    public Handler handler = new Handler();
    /**
     * Set true only for order statuses 1, 3 and 5; while true, onBackOrExit finishes at once
     * instead of opening the exit confirmation.
     */
    public boolean orderFinished = false; // 标记是否加注完成

    /**
     * Builds refreshTask here so the Runnable can re-post itself; it exists before initViews first
     * schedules it.
     */
    public SolmeRiaActivity() {
        StringDecoder.decode(new byte[]{}, "");
        refreshTask = new Runnable() {
            @Override
            public void run() {
                SolmeRiaActivity activity = SolmeRiaActivity.this;
                activity.pullinInfo.getAccessid();
                activity.queryOrderStatus();
                // Re-posting at the end of run keeps one chain going every 4000 ms until
                // removeCallbacks drops the pending post. The query is asynchronous, so the next
                // post is already queued when a response arrives, and the response handlers can
                // cancel it.
                SolmeRiaActivity.this.handler.postDelayed(this, 4000L);
            }
        };
    }

    /**
     * Starts true; queryOrderStatus opens its message dialog for a non-success retCode only while
     * this is true, and onStopOilResult clears it while its station request is outstanding.
     */
    public boolean allowFinish = true;

    /**
     * The allowFinish parameter shadows the field. A true value finishes the screen; a false value
     * keeps it open and re-enables message dialogs for later poll errors.
     */
    public void onOrderCloseResult(boolean allowFinish, String message) {
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        if (allowFinish) {
            // Cleared before finishing so a late poll response with a non-success retCode cannot
            // open the message dialog over the closing screen.
            this.allowFinish = false;
            finish();
        } else {
            this.allowFinish = true;
        }
    }

    /**
     * One shared button whose text, background, colour and click listener are rebound by
     * bindAddOilState, bindOrderStatus and bindQueryOrder, so whichever binder ran last decides
     * what a tap does.
     */
    public TextView actionButton;

    /**
     * Does nothing when bl is false. When it is true, it shows the agreement button only for
     * serviceType 0, hides it for any other type, and fills the station, car and oil views from
     * pullinInfo.
     */
    public void bindAddOilState(boolean bl, String string2) {
        if (bl) {
            StringDecoder.decode(new byte[]{}, "");
            if (StringConstants.serviceType == 0) {
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setBackground(this.getDrawable(2131231000));
                this.actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
                this.actionButton.setTextColor(this.getColor(2131100098));
                this.actionButton.setOnClickListener(new AgreementClickListener(this));
            } else {
                this.actionButton.setVisibility(View.INVISIBLE);
            }

            this.totalView.setVisibility(View.VISIBLE);
            this.amountView.setText(StringDecoder.decode(new byte[]{}, ""));
            // TextUtils.isEmpty is true for both null and "", so either value falls back to the
            // fixed station text.
            if (TextUtils.isEmpty(this.pullinInfo.getShortName())) {
                this.stationNameView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.stationNameView.setText(this.pullinInfo.getShortName());
            }
            this.carNumView.setText(this.pullinInfo.getCarNum());
            this.oilTypeView.setText(this.pullinInfo.getOilTypeName());
        }
    }

    public TextView backLink;
    public LinearLayout bottomLayout;
    public RelativeLayout cartButtonLayout;
    public LinearLayout cartContentLayout;
    /**
     * Passed as the anchor view when onClickEvent opens the goods popup.
     */
    public RelativeLayout cartLayout;
    public LinearLayout cartLayout2;
    public RelativeLayout cartRelativeLayout;

    public TextView cartTotalView;
    public Banner banner;
    public TextView carNumView;
    public ImageView cartIcon;
    public TextView cartCountLabel;
    /**
     * Shows the summed shopNum of all cart items, with a fixed text in place of the number once
     * the sum passes 99.
     */
    public TextView cartBadgeView;

    /**
     * Visible only while the cart map is null or empty; updateCartView swaps it with the content,
     * total, count and badge views.
     */
    public TextView emptyCartView;

    /**
     * fragmentA and fragmentB, along with fragmentManager, are created only in initFragments. The
     * radio listener in onSetup begins a transaction on fragmentManager, so initFragments must run
     * before the first tab change.
     */
    public RalsaRaFragment fragmentA;
    public ShopListFragment fragmentB;
    /**
     * The value 1 is overwritten in initViews by the intent extra, which defaults to 2 when
     * absent, and again by the page of any code-199 event. It is then forwarded to the goods
     * popup, the fill-order screen and the detail screens.
     */
    public int fromType = 1;

    public FragmentManager fragmentManager;
    public TextView amountView;
    public TextView authCodeView;
    public LinearLayout authCodeLayout;

    /**
     * Filled from push messages through setSaleNo, from the order data in bindOrderStatus, and by
     * bindQueryOrder only while it is still empty.
     */
    public String saleNo;

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSetup() {
        // The two checked ids match radioLeft and radioRight as found in initData. Any other id
        // changes nothing.
        this.oilRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Left tab: it gets the larger text, the tab container is shown, and fragmentA
                // becomes the visible fragment.
                if (checkedId == 2131298138) {
                    SolmeRiaActivity.this.radioLeft.setChecked(true);
                    SolmeRiaActivity.this.radioRight.setChecked(false);
                    SolmeRiaActivity.this.radioLeft.setTextSize(16.0f);
                    SolmeRiaActivity.this.radioRight.setTextSize(13.0f);
                    SolmeRiaActivity.this.tabContainer.setVisibility(View.VISIBLE);
                    RalsaRaFragment fragmentFrom = SolmeRiaActivity.this.fragmentA;
                    FragmentTransaction transaction = SolmeRiaActivity.this.fragmentManager.beginTransaction();
                    // Hiding both fragments before showing the chosen one leaves exactly one
                    // visible, whichever one was showing before.
                    transaction.hide(SolmeRiaActivity.this.fragmentA);
                    transaction.hide(SolmeRiaActivity.this.fragmentB);
                    transaction.show(fragmentFrom);
                    transaction.commit();
                } else if (checkedId == 2131298137) {
                    SolmeRiaActivity.this.radioLeft.setChecked(false);
                    SolmeRiaActivity.this.radioRight.setChecked(true);
                    SolmeRiaActivity.this.radioLeft.setTextSize(13.0f);
                    SolmeRiaActivity.this.radioRight.setTextSize(16.0f);
                    ShopListFragment fragmentTo = SolmeRiaActivity.this.fragmentB;
                    FragmentTransaction transaction = SolmeRiaActivity.this.fragmentManager.beginTransaction();
                    transaction.hide(SolmeRiaActivity.this.fragmentA);
                    transaction.hide(SolmeRiaActivity.this.fragmentB);
                    transaction.show(fragmentTo);
                    transaction.commit();
                    // The tab container is hidden only while the right-hand list is showing.
                    SolmeRiaActivity.this.tabContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Holds the goods popup returned by DialogFactory; updateCartView dismisses it when the cart
     * becomes empty, since nothing is left to list.
     */
    public BaseDialog dialogHolder;
    /**
     * Set true when a code-199 goods event arrives.
     */
    public boolean hasData;
    public boolean pending;

    /**
     * Sends the CSR info and station requests unconditionally. When pullinInfo is present, it also
     * shows the loading dialog, posts the station-status request stamped with the current date,
     * and switches the layout between shop mode and order-polling mode.
     */
    @Override
    public void initViews() {
        // The key comes from StringDecoder; a missing extra gives 2, not the field's initial 1.
        fromType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 2);

        RalsaRaRequester presenter = this.presenter;
        String mch = StringConstants.channelCode;
        String mchKey = StringConstants.getStringEleven();

        presenter.resetHost();
        JSONObject componentParams = new JSONObject();
        componentParams.put(StringDecoder.decode(new byte[]{}, ""), mch);
        componentParams.put(StringDecoder.decode(new byte[]{}, ""), mchKey);

        JSONObject wrapperParam = new JSONObject();
        // The channel code and key are nested as one object under a single key of the outer form
        // body.
        wrapperParam.put(StringDecoder.decode(new byte[]{}, ""), componentParams);
        HttpClient.getInstance().postForm(StringConstants.goodsUrl, wrapperParam, new CsrInfoCallback(presenter));

        presenter = this.presenter;
        String string3 = StringDecoder.decode(new byte[]{}, "");
        String tenantid = pullinInfo.getTenantid();
        Objects.requireNonNull(presenter);

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), string3);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), tenantid);
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        ApiClient.getInstance().postWithTimestamp(StringConstants.stationUrl, paramMap, new SendToCardCallback(presenter));

        final AddOilPullinInfo addOilPullinInfo = this.pullinInfo;
        if (addOilPullinInfo != null) {
            String stncode = addOilPullinInfo.getStncode();
            String tenantid1 = pullinInfo.getTenantid();
            this.showLoadingDialog();

            ParamMap realParam = new ParamMap();
            realParam.put(StringDecoder.decode(new byte[]{}, ""), stncode);
            realParam.put(StringDecoder.decode(new byte[]{}, ""), tenantid1);
            // The current time is formatted by DateFormatUtil with a fixed pattern and sent with
            // the station code and tenant id.
            realParam.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
            HttpClient.getInstance().postJson(StringConstants.pullinUrl, realParam, new StnStatusResponseCallback(this));

            // A non-empty option type selects shop mode. It loads the goods list, hides the option
            // layout, icon and bottom bar, shows the station name as the heading, and starts no
            // polling.
            if (!TextUtils.isEmpty(this.pullinInfo.getOptiontype())) {
                HttpClient.getInstance().get(StringConstants.daoZiUrl, new DaoZiResponseCallback(this));

                this.optionLayout.setVisibility(View.GONE);
                this.backIcon.setVisibility(View.GONE);
                this.bottomLayout.setVisibility(View.GONE);

                this.optionTextView.setVisibility(View.VISIBLE);
                this.placeholderView.setVisibility(View.GONE);

                if (TextUtils.isEmpty(this.pullinInfo.getShortName())) {
                    this.optionTextView.setText(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    this.optionTextView.setText(this.pullinInfo.getShortName());
                }
            } else {
                // An empty option type selects order mode, which shows the order layout and starts
                // polling the order status.
                this.placeholderView.setVisibility(View.VISIBLE);
                this.titleView7.setText(StringDecoder.decode(new byte[]{}, ""));
                this.optionLayout.setVisibility(View.VISIBLE);
                this.bottomLayout.setVisibility(View.VISIBLE);
                this.optionTextView.setVisibility(View.GONE);
                this.pullinInfo.getAccessid();

                // An immediate first query means the first status does not wait for the
                // four-second delay.
                queryOrderStatus();

                if (this.handler != null) {
                    // Removing any pending post first keeps a second run of initViews from
                    // starting a parallel polling chain.
                    this.handler.removeCallbacks(this.refreshTask);
                    this.handler.postDelayed(this.refreshTask, 4_000L);
                }
            }
        }
    }

    /**
     * Replaced as a whole, in place, by a code-199 event that carries station items; an event
     * without items leaves it unchanged.
     */
    public List<StationWenAnBean.StationWenAnItemBean> stationWenAnList = new ArrayList<>();
    public StnStatusBean.StnStatusItemBean stnStatusItem;
    public TextView titleView7;
    public TextView totalView;
    /**
     * Set to 1 when a code-89 event requests the order list for a chosen goods id.
     */
    public int payMode;

    /**
     * Must run before initViews and initData's callers touch pullinInfo. The intent has to carry
     * the parcelable pull-in info, because getProv is called on it immediately for the banner
     * request.
     */
    @Override
    public void onPreInit() {
        this.pullinInfo = (AddOilPullinInfo) getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // The presenter keeps this activity as its host, which onResume later reads back as
        // presenter.host.
        this.presenter = new RalsaRaRequester(this);

        this.getIntent().getStringExtra(intentKeyTwo);

        RalsaRaRequester presenter2 = this.presenter;
        String valueMchTimestamp = StringDecoder.decode(new byte[]{}, "");
        String prov = this.pullinInfo.getProv();

        Objects.requireNonNull(presenter2);

        ParamMap requestData = new ParamMap();
        requestData.put(StringDecoder.decode(new byte[]{}, ""), valueMchTimestamp);
        requestData.put(StringDecoder.decode(new byte[]{}, ""), prov);
        ApiClient.getInstance().postWithTimestamp(StringConstants.sendOrderUrl, requestData, new BannerCallback(presenter2));
    }

    /**
     * Keeps at most one message dialog: any showing one is dismissed and replaced. The positive
     * button is wired to ActivityFinishDismissListener and the empty-text secondary button to
     * DismissDialogListener.
     */
    public static void showMessageDialog(SolmeRiaActivity activity, String txt) {
        Dialog oldDialog = activity.progressDialog3;
        if (oldDialog != null && oldDialog.isShowing()) {
            activity.progressDialog3.dismiss();
        }

        (activity.progressDialog3 = new ConfirmDialog(activity, 2131820781)).title = StringDecoder.decode(new byte[]{}, "");
        activity.progressDialog3.message = txt;
        activity.progressDialog3.setPositive(StringDecoder.decode(new byte[]{}, ""), new ActivityFinishDismissListener(activity));
        DismissDialogListener negativeListener = new DismissDialogListener(activity);
        activity.progressDialog3.negativeText = "";
        activity.progressDialog3.secondaryCallback = negativeListener;
        // The check uses the static instance, not the argument. Both refer to the same activity
        // once initData has run for it and no newer instance has replaced it.
        if (SolmeRiaActivity.instance != null && !SolmeRiaActivity.instance.isFinishing()) {
            activity.progressDialog3.show();
        }
    }

    /**
     * Compares s against four fixed strings and binds the matching view state. One state shows the
     * auth code when present and arms SubmitClickListener. One shows the pre-authorised amount.
     * One records the sale number, sends the order request once, and finishes. One is a back-only
     * end state. A string matching none of them changes nothing.
     */
    public static void bindOrderStatus(SolmeRiaActivity activity, String s, MemberInboxInfoNew memberInboxNew) {
        Objects.requireNonNull(activity);
        if (StringDecoder.decode(new byte[]{}, "").equals(s)) {
            if (activity.pullinInfo != null) {
                if (memberInboxNew.getMsg() != null) {
                    // A null or empty auth code hides both auth views; otherwise the code is shown
                    // in authCodeView.
                    if (memberInboxNew.getData().getAuthcode() == null || memberInboxNew.getData().getAuthcode().equals("")) {
                        activity.authCodeLayout.setVisibility(View.GONE);
                        activity.authCodeView.setVisibility(View.GONE);
                        activity.totalView.setText(StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        activity.authCodeLayout.setVisibility(View.VISIBLE);
                        activity.authCodeView.setVisibility(View.VISIBLE);
                        activity.authCodeView.setText(memberInboxNew.getData().getAuthcode());
                        activity.totalView.setText(StringDecoder.decode(new byte[]{}, ""));
                    }
                }

                // Hides the icon that initData wired to RefreshClickListener while this state is
                // shown.
                activity.backIcon.setVisibility(View.GONE);
                StringDecoder.decode(new byte[]{}, "");
                activity.actionButton.setVisibility(View.VISIBLE);

                activity.totalView.setVisibility(View.VISIBLE);

                activity.actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
                activity.actionButton.setTextColor(activity.getColor(2131100109));
                activity.actionButton.setOnClickListener(new SubmitClickListener(activity));
                activity.amountView.setText(StringDecoder.decode(new byte[]{}, ""));
                if (TextUtils.isEmpty(activity.pullinInfo.getShortName())) {
                    activity.stationNameView.setText(StringDecoder.decode(new byte[]{}, ""));
                } else {
                    activity.stationNameView.setText(activity.pullinInfo.getShortName());
                }
                activity.carNumView.setText(activity.pullinInfo.getCarNum());
                activity.oilTypeView.setText(activity.pullinInfo.getOilTypeName());
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(s)) {
            activity.authCodeLayout.setVisibility(View.GONE);
            activity.authCodeView.setVisibility(View.GONE);

            activity.backIcon.setVisibility(View.VISIBLE);
            StringDecoder.decode(new byte[]{}, "");
            activity.actionButton.setVisibility(View.INVISIBLE);

            activity.totalView.setVisibility(View.VISIBLE);
            activity.amountView.setText(StringDecoder.decode(new byte[]{}, ""));
            // Converts fen to yuan. For example, 12345 becomes "123.45" and 500 becomes "5".
            // Dividing by 100 always terminates, so divide needs no rounding mode. Missing data or
            // a negative amount falls back to fixed text.
            String preamount = memberInboxNew.getData() != null && memberInboxNew.getData().getPreamount() >= 0
                    ? new BigDecimal(memberInboxNew.getData().getPreamount()).divide(new BigDecimal(100)).toString()
                    : StringDecoder.decode(new byte[]{}, "");

            activity.totalView.setText(StringDecoder.decode(new byte[]{}, "")
                    + preamount + StringDecoder.decode(new byte[]{}, ""));

            if (TextUtils.isEmpty(activity.pullinInfo.getShortName())) {
                activity.stationNameView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                activity.stationNameView.setText(activity.pullinInfo.getShortName());
            }
            activity.carNumView.setText(activity.pullinInfo.getCarNum());
            activity.oilTypeView.setText(activity.pullinInfo.getOilTypeName());

            activity.carNumView.setVisibility(View.VISIBLE);
            activity.oilTypeView.setVisibility(View.VISIBLE);

            activity.carNumView.setText(activity.pullinInfo.getCarNum());
            activity.oilTypeView.setText(activity.pullinInfo.getOilTypeName());
        } else if (StringDecoder.decode(new byte[]{}, "").equals(s)) {
            activity.authCodeLayout.setVisibility(View.GONE);
            activity.authCodeView.setVisibility(View.GONE);

            activity.backIcon.setVisibility(View.VISIBLE);
            // Stored on the activity so later binders and setSaleNo see the same sale number.
            String saleno = memberInboxNew.getData().getSaleno();
            activity.saleNo = saleno;

            // This private preference file remembers the last handled sale number. If it matches,
            // the screen just finishes without resending the order request.
            SharedPreferences sp = activity.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
            String saveSaleno = sp.getString(StringDecoder.decode(new byte[]{}, ""), "");

            if (!TextUtils.isEmpty(saveSaleno) && saveSaleno.equals(saleno)) {
                activity.finish();
            } else {
                // Only serviceType 0 and 1 send an order request. Any other type still saves the
                // sale number and finishes.
                int serviceType = StringConstants.serviceType;
                if (serviceType == 0) {
                    activity.presenter.sendOrderRequest(saleno, activity.pullinInfo.getTenantid(), 0);
                } else if (serviceType == 1) {
                    activity.presenter.sendOrderRequest(saleno, activity.pullinInfo.getTenantid(), 1);
                }
                SharedPreferences.Editor editor = sp.edit();
                editor.putString(StringDecoder.decode(new byte[]{}, ""), saleno);
                // commit writes synchronously, so the saved number is on disk before finish; a
                // later response for the same sale then takes the early-finish path.
                editor.commit();
                activity.finish();
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(s)) {
            activity.backIcon.setVisibility(View.INVISIBLE);

            String string4 = StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");

            activity.actionButton.setVisibility(View.GONE);
            activity.totalView.setVisibility(View.VISIBLE);

            // The action button is configured with BackClickListener while it stays GONE.
            activity.actionButton.setBackground(activity.getDrawable(2131230856));
            activity.actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
            activity.actionButton.setTextColor(activity.getColor(2131100098));
            activity.actionButton.setOnClickListener(new BackClickListener(activity));
            activity.amountView.setText("");
            activity.totalView.setText(string4);
            if (TextUtils.isEmpty(activity.pullinInfo.getShortName())) {
                activity.stationNameView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                activity.stationNameView.setText(activity.pullinInfo.getShortName());
            }
            // Unlike the other states, this one hides the car and oil views when their values are
            // empty, instead of showing blank text.
            if (!TextUtils.isEmpty(activity.pullinInfo.getCarNum())) {
                activity.carNumView.setText(activity.pullinInfo.getCarNum());
            } else {
                activity.carNumView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(activity.pullinInfo.getOilTypeName())) {
                activity.oilTypeView.setText(activity.pullinInfo.getOilTypeName());
            } else {
                activity.oilTypeView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initData() {
        instance = this;
        AppUtils.wrapContentInFrame(this);

        EventBus.getDefault().register(this);

        this.initTitle(StringDecoder.decode(new byte[]{}, ""));

        this.backIcon.setImageResource(2131231097);
        final RefreshClickListener listener = new RefreshClickListener(this);

        this.backIcon.setVisibility(View.VISIBLE);
        this.backIcon.setImageResource(2131231097);
        this.backIcon.setOnClickListener(listener);

        // This view gets RalsaRaClickListener with the activity.
        this.findViewById(2131297328).setOnClickListener(new RalsaRaClickListener(this));

        this.titleView7 = (TextView) this.findViewById(2131299019);
        this.titleView7.getPaint().setFakeBoldText(true);

        this.findViewById(2131299154).setVisibility(View.GONE);
        this.tabContainer = (RelativeLayout) this.findViewById(2131298189);
        this.banner = (Banner) this.findViewById(2131297975);
        this.authCodeView = (TextView) this.findViewById(2131298525);
        this.authCodeLayout = (LinearLayout) this.findViewById(2131297727);
        this.stationNameView = (TextView) this.findViewById(2131298472);
        this.amountView = (TextView) this.findViewById(2131298558);
        this.actionButton = (TextView) this.findViewById(2131296477);
        this.totalView = (TextView) this.findViewById(2131298543);
        this.carNumView = (TextView) this.findViewById(2131298481);
        this.oilTypeView = (TextView) this.findViewById(2131298480);
        this.cartRelativeLayout = (RelativeLayout) this.findViewById(2131298184);
        this.cartButtonLayout = (RelativeLayout) this.findViewById(2131296604);
        this.emptyCartView = (TextView) this.findViewById(2131296602);
        this.cartContentLayout = (LinearLayout) this.findViewById(2131296391);
        this.cartTotalView = (TextView) this.findViewById(2131298619);
        this.cartCountLabel = (TextView) this.findViewById(2131296599);
        this.cartIcon = (ImageView) this.findViewById(2131297259);
        this.cartBadgeView = (TextView) this.findViewById(2131296605);
        this.cartLayout = (RelativeLayout) this.findViewById(2131296600);
        this.cartLayout2 = (LinearLayout) findViewById(2131297881);
        this.optionLayout = (LinearLayout) findViewById(2131297876);
        this.placeholderView = findViewById(2131299153);
        this.bottomLayout = (LinearLayout) findViewById(2131297885);
        this.optionTextView = (TextView) findViewById(2131298473);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(2131296397);
        LinearLayout llRalsaRaShopList = (LinearLayout) findViewById(2131297880);
        oilRadioGroup = (RadioGroup) findViewById(2131298139);
        radioLeft = (RadioButton) findViewById(2131298138);
        radioRight = (RadioButton) findViewById(2131298137);

        // The same getStringNineteen emptiness test decides in initFragments whether the list
        // fragment is shown at all.
        if (TextUtils.isEmpty(StringConstants.getStringNineteen())) {
            radioRight.setVisibility(View.GONE);
        } else {
            radioRight.setVisibility(View.VISIBLE);
        }

        // Both views use the activity as their click listener; onClickEvent checks exactly these
        // two ids.
        this.cartButtonLayout.setOnClickListener(this);
        this.cartIcon.setOnClickListener(this);
        titleView7.setVisibility(View.GONE);

        backLink = (TextView) findViewById(2131299021);
        backLink.setVisibility(View.VISIBLE);
        backLink.setOnClickListener(new OpenDaoSearchClickListener(this));

        // Tapping the count label goes to SubmitClickListener2.
        this.cartCountLabel.setOnClickListener(new SubmitClickListener2(this));
    }

    public BaseDialog activeDialog;

    /**
     * Posts the activity's own cart map as a code-1 event. The activity's own subscriber then
     * reassigns selectedGoods to that same map and redraws the cart, and every other registered
     * subscriber receives the map too.
     */
    public static void postCartEvent(SolmeRiaActivity activity) {
        Objects.requireNonNull(activity);
        GoodsData2 goodsData = new GoodsData2();
        goodsData.code = 1;
        goodsData.goodsMap = activity.selectedGoods;
        EventBus.getDefault().post(goodsData);
    }

    /**
     * The JSON array string built by buildOrderItems from the cart, saved whenever a code-3 event
     * arrives with goods.
     */
    public String cartSignature;

    @Override
    public int getLayoutId() {
        return 2131493467;
    }

    public LinearLayout optionLayout;
    public RadioGroup oilRadioGroup;
    public RadioButton radioLeft;
    public RadioButton radioRight;

    @Override
    public void initAfterViews() {
    }

    public RelativeLayout tabContainer;

    /**
     * Holds the push-message dialog built in getAddStatus.
     */
    public DialogHandle popupDialog;
    public TextView optionTextView;
    /**
     * The single message dialog managed by showMessageDialog.
     */
    public ConfirmDialog progressDialog3 = null;

    @SuppressLint({"NewApi", "ResourceAsColor"})
    public void bindQueryOrder(QueryOrderInfo queryOrderInfo, int orderStatus) {
        if (queryOrderInfo != null && queryOrderInfo.getMsg() != null
                && queryOrderInfo.getMsg().size() > 0) {
            // Order status 0 arms CloseClickListener; any other status arms
            // OilPullinClickListener, with the same button styling.
            if (orderStatus == 0) {
                StringDecoder.decode(new byte[]{}, "");
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setBackground(this.getDrawable(2131231000));
                this.actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
                this.actionButton.setTextColor(this.getColor(2131100098));
                this.actionButton.setOnClickListener(new CloseClickListener(this));
            } else {
                StringDecoder.decode(new byte[]{}, "");
                this.actionButton.setVisibility(View.VISIBLE);
                this.actionButton.setBackground(this.getDrawable(2131231000));
                this.actionButton.setText(StringDecoder.decode(new byte[]{}, ""));
                this.actionButton.setTextColor(this.getColor(2131100098));
                this.actionButton.setOnClickListener(new OilPullinClickListener(this));
            }

            QueryOrderInfo.MsgBean msgItem = (QueryOrderInfo.MsgBean) queryOrderInfo.getMsg().get(0);
            // A sale number already set, for example by a push message, is kept in preference to
            // the one in the query result.
            if (TextUtils.isEmpty(this.saleNo)) {
                this.saleNo = msgItem.getSaleno();
            }
            // 分 转 元
            new BigDecimal(msgItem.getPrc()).divide(new BigDecimal(100)).toString();
            new BigDecimal(msgItem.getVol()).divide(new BigDecimal(100)).toString();
            new BigDecimal(msgItem.getYstotal() == 0 ? 0 : msgItem.getYstotal()).divide(new BigDecimal(100)).toString();

            // Converts the paid total from fen to yuan; for example, 2580 becomes "25.8".
            String string2 = new BigDecimal(msgItem.getSstotal() == 0 ? 0 : msgItem.getSstotal()).divide(new BigDecimal(100)).toString();

            new BigDecimal(msgItem.getYhtotal() == 0 ? 0 : msgItem.getYhtotal()).divide(new BigDecimal(100)).toString();

            msgItem.getCreatetime();
            msgItem.getOilno();

            this.totalView.setVisibility(View.VISIBLE);

            amountView.setText(StringDecoder.decode(new byte[]{}, "") + string2);

            // statusmsg must be a numeric string here, because BigDecimal parses it and divides it
            // by 100. A missing msg or statusmsg uses fixed text instead.
            String total = this.memberInbox.getMsg() != null && this.memberInbox.getMsg().getStatusmsg() != null
                    ? new BigDecimal(this.memberInbox.getMsg().getStatusmsg()).divide(new BigDecimal(100)).toString()
                    : StringDecoder.decode(new byte[]{}, "");

            totalView.setText(StringDecoder.decode(new byte[]{}, "") + total
                    + StringDecoder.decode(new byte[]{}, ""));

            // The station name comes from the order entry, not from pullinInfo, with fixed
            // fallback text when it is empty.
            if (TextUtils.isEmpty(msgItem.getStnname())) {
                this.stationNameView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.stationNameView.setText(msgItem.getStnname());
            }

            this.carNumView.setText(this.pullinInfo.getCarNum());
            this.oilTypeView.setText(this.pullinInfo.getOilTypeName());
        }
    }

    public MemParamBean memParam;
    public View placeholderView;
    public UserIdInfo userIdInfo;

    /**
     * Cart map keyed by skuCode followed by packageMdu, so "A100" with pack "6" gives "A1006", and
     * a null pack gives "A100null". Insertion order is kept, so the cart and order items list
     * goods in the order they were added.
     */
    public Map<String, NewGoodList2.NewGoodData.NewGoodItems> selectedGoods = new LinkedHashMap<>();

    /**
     * Posts the station code, access id and three configured values with a timestamp. A failure
     * only closes dialogs and leaves the pending refreshTask in place, so the next tick retries
     * the query.
     */
    public void queryOrderStatus() {
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), pullinInfo.getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), pullinInfo.getAccessid());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEleven());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        paramMap.toJSONString();
        // In the success handler, retCode 1 is dispatched by orderstatus. Status 0 keeps polling.
        // Statuses 1, 3 and 5 mark the order finished. Statuses 2, 6, 7 and 8 show a message.
        // Statuses 4, 10, 11, 13 and 15 open a result screen. Any other status does nothing, and
        // polling continues.
        ApiClient.getInstance().postWithTimestamp(StringConstants.queryOrderUrl, paramMap, new ApiClient.Callback() {
            @Override
            public void onFailure(Call call, IOException iOException) {
                // The pending refreshTask stays queued, so a network failure is retried on the
                // next four-second tick.
                SolmeRiaActivity.this.dismissDialogs();
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                iOException.getMessage();
                Objects.requireNonNull(configHolder);
            }

            @Override
            public void onSuccess(String data) {
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(configHolder);
                SolmeRiaActivity.this.dismissDialogs();

                // 处理订单信息
                MemberInboxInfoNew memberInboxNew = AppUtils.fromJson3(data, MemberInboxInfoNew.class);
                // A response that fails to parse ends polling with the fixed message dialog, as
                // handled in the outer else.
                if (memberInboxNew != null) {
                    if (memberInboxNew.getRetCode() == 1) {
                        int orderStatus = memberInboxNew.getData().getOrderstatus();

                        // Status 0 binds the in-progress state and leaves polling running.
                        if (orderStatus == 0) {
                            SolmeRiaActivity.bindOrderStatus(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""), memberInboxNew);
                            SolmeRiaActivity.this.orderFinished = false;
                        } else if (orderStatus == 1 || orderStatus == 3 || orderStatus == 5) {
                            // Polling is stopped before binding, so no further query is sent once
                            // this final state is shown.
                            SolmeRiaActivity.this.handler.removeCallbacks(SolmeRiaActivity.this.refreshTask);
                            SolmeRiaActivity.bindOrderStatus(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""), memberInboxNew);
                            SolmeRiaActivity.this.orderFinished = true;
                            Toast.makeText(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        } else if (orderStatus == 2 || orderStatus == 6 || orderStatus == 7 || orderStatus == 8) {
                            SolmeRiaActivity.this.handler.removeCallbacks(SolmeRiaActivity.this.refreshTask);
                            SolmeRiaActivity.this.orderFinished = false;
                            // The server's orderstatusmsg is preferred; when data or the message
                            // is missing, a fixed text is shown instead.
                            if (memberInboxNew.getData() != null && !TextUtils.isEmpty(memberInboxNew.getData().getOrderstatusmsg())) {
                                SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, memberInboxNew.getData().getOrderstatusmsg());
                            } else {
                                SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""));
                            }
                        } else if (orderStatus == 11 || orderStatus == 13 || orderStatus == 4 || orderStatus == 10 || orderStatus == 15) {
                            SolmeRiaActivity.this.handler.removeCallbacks(SolmeRiaActivity.this.refreshTask);
                            String saleNo = memberInboxNew.getData().getSaleno();
                            int isWo = memberInboxNew.getData().getIswo();

                            SharedPreferences sp = SolmeRiaActivity.this.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""), Context.MODE_PRIVATE);
                            String saleNo2 = sp.getString(StringDecoder.decode(new byte[]{}, ""), "");

                            // A sale number already handled just closes the screen, which keeps
                            // repeated responses from opening the result screen twice.
                            if (!TextUtils.isEmpty(saleNo2) && saleNo2.equals(saleNo)) {
                                SolmeRiaActivity.this.finish();
                            } else {
                                // Statuses 4 and 10 always open ConsumeInformActivity. For 11, 13
                                // and 15, isWo 1 opens NoticeofRefuelingActivity; otherwise
                                // serviceType 0 or 1 picks the screen, so status 13 with isWo 0
                                // and serviceType 1 opens NoticeofRefuelingActivity. Any other
                                // serviceType opens no screen but still saves the sale number and
                                // finishes.
                                if (orderStatus == 4 || orderStatus == 10) {
                                    Intent pullOutIntent = new Intent(SolmeRiaActivity.this, ConsumeInformActivity.class);
                                    pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), saleNo);
                                    pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), isWo);
                                    // NEW_TASK with CLEAR_TOP clears any activities above an
                                    // existing instance of the target in its task.
                                    pullOutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    SolmeRiaActivity.this.startActivity(pullOutIntent);
                                } else {
                                    if (isWo == 1) {
                                        Intent pullOutIntent = new Intent(SolmeRiaActivity.this, NoticeofRefuelingActivity.class);
                                        pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), saleNo);
                                        pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), isWo);
                                        pullOutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        SolmeRiaActivity.this.startActivity(pullOutIntent);
                                    } else {
                                        int serviceType = StringConstants.serviceType;
                                        if (serviceType == 0) {
                                            Intent pullOutIntent = new Intent(SolmeRiaActivity.this, ConsumeInformActivity.class);
                                            pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), saleNo);
                                            pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), isWo);
                                            pullOutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            SolmeRiaActivity.this.startActivity(pullOutIntent);
                                        } else if (serviceType == 1) {
                                            Intent pullOutIntent = new Intent(SolmeRiaActivity.this, NoticeofRefuelingActivity.class);
                                            pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), saleNo);
                                            pullOutIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), isWo);
                                            pullOutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            SolmeRiaActivity.this.startActivity(pullOutIntent);
                                        }
                                    }
                                }
                                // 记住这笔订单号
                                SharedPreferences.Editor editor = sp.edit();
                                editor.putString(StringDecoder.decode(new byte[]{}, ""), saleNo);
                                // A synchronous commit before finish guarantees that the next
                                // response for this sale takes the early-finish path above.
                                editor.commit();
                                SolmeRiaActivity.this.finish();
                            }
                        }

                    } else {

                        SolmeRiaActivity.this.handler.removeCallbacks(SolmeRiaActivity.this.refreshTask);
                        // While allowFinish is false, no dialog is shown for the error; polling
                        // has already stopped either way.
                        if (SolmeRiaActivity.this.allowFinish) {
                            // The message order is msg first, then errormsg, then a fixed default
                            // text.
                            if (!TextUtils.isEmpty(memberInboxNew.getMsg())) {
                                SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, memberInboxNew.getMsg());
                            } else if (!TextUtils.isEmpty(memberInboxNew.getErrormsg())) {
                                SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, memberInboxNew.getErrormsg());
                            } else {
                                SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    }
                } else {
                    SolmeRiaActivity.this.handler.removeCallbacks(SolmeRiaActivity.this.refreshTask);
                    SolmeRiaActivity.showMessageDialog(SolmeRiaActivity.this, StringDecoder.decode(new byte[]{}, ""));
                }
            }
        });
    }

    /**
     * Starts as an empty object; bindQueryOrder reads its statusmsg for the total and falls back
     * to fixed text when msg is null.
     */
    public MemberInboxInfo memberInbox = new MemberInboxInfo();

    public Runnable refreshTask;

    /**
     * Redraws the cart bar from the given map. A null or empty map dismisses the goods popup and
     * shows the empty view. Otherwise it sums prices and counts, sets the badge, and shows the
     * total in two text sizes, 12 and 17.
     */
    public final void updateCartView(Map<String, NewGoodList2.NewGoodData.NewGoodItems> map) {
        int totalCount = 0;
        if (map != null && map.size() > 0) {
            double totalItemPrice = 0.0D;
            this.cartIcon.setImageResource(2131558405);
            this.emptyCartView.setVisibility(View.GONE);
            this.cartContentLayout.setVisibility(View.VISIBLE);
            this.cartTotalView.setVisibility(View.VISIBLE);
            this.cartCountLabel.setVisibility(View.VISIBLE);
            this.cartBadgeView.setVisibility(View.VISIBLE);

            for (String key : map.keySet()) {
                NewGoodList2.NewGoodData.NewGoodItems newGoodItems = map.get(key);
                if (newGoodItems.getPackageMdu() != null && !newGoodItems.getPackageMdu().equals("")) {
                    // A non-empty packageMdu must be numeric, because Integer.valueOf parses it.
                    // It multiplies the quantity, so a price of 2.5 with shopNum 3 and pack "4"
                    // adds 30.0.
                    int packageMdu = Integer.valueOf(newGoodItems.getPackageMdu());
                    totalItemPrice += newGoodItems.getCurrPrice() * (newGoodItems.getShopNum() * packageMdu);
                    newGoodItems.getCoinNum();
                    newGoodItems.getShopNum();
                } else {
                    totalItemPrice += newGoodItems.getCurrPrice() * newGoodItems.getShopNum();
                    newGoodItems.getCoinNum();
                    newGoodItems.getShopNum();
                }
                // The badge counts shopNum alone, not shopNum times pack size, so three packs of
                // four count as 3.
                totalCount += newGoodItems.getShopNum();
            }

            // Sums above 99 show a fixed badge text; 99 and below show the number itself.
            if (totalCount > 99) {
                this.cartBadgeView.setText(StringDecoder.decode(new byte[]{}, ""));
            } else {
                this.cartBadgeView.setText("" + totalCount);
            }

            AppUtils.setTwoSizeText(this.cartTotalView, AppUtils.formatDouble(totalItemPrice), 12, 17);
        } else {
            BaseDialog dialog = this.dialogHolder;
            if (dialog != null) {
                dialog.dismiss();
            }
            this.cartIcon.setImageResource(2131558406);
            this.emptyCartView.setVisibility(View.VISIBLE);
            this.cartContentLayout.setVisibility(View.GONE);
            this.cartTotalView.setVisibility(View.GONE);
            this.cartCountLabel.setVisibility(View.GONE);
            this.cartBadgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickEvent(View view) {
        // These two ids are cartButtonLayout and cartIcon. Tapping either with an empty cart does
        // nothing; otherwise the popup returned by DialogFactory is kept so updateCartView can
        // dismiss it later.
        if (view.getId() == 2131296604 || view.getId() == 2131297259) {
            Map<String, NewGoodList2.NewGoodData.NewGoodItems> map = this.selectedGoods;
            if (map != null && map.size() > 0) {
                this.dialogHolder = DialogFactory.toggleGoodsPopup(this, cartLayout, this.selectedGoods, null, fromType);
            }
        }
    }

    /**
     * Shows a confirmation with a CircleOverlay mask whose callback receives the station code and
     * car number. The dialog is kept in activeDialog.
     */
    public final void showExitDialog(String stncode, String carNum) {
        CircleOverlay maskOverlay = new CircleOverlay();
        BaseDialog dialog = new app.ralsara.cart.ui.ConfirmDialog(this, StringDecoder.decode(new byte[]{}, ""), new PayCancelCallback(this, stncode, carNum), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        dialog.popupInfo = maskOverlay;
        dialog.show();
        this.activeDialog = dialog;
    }

    /**
     * True starts a station-status request behind a loading dialog and suppresses poll error
     * dialogs through allowFinish. False closes dialogs, shows a toast, and finishes.
     */
    public void onStopOilResult(boolean errorStatus) {
        if (errorStatus) {
            this.showLoadingDialog();
            this.allowFinish = false;
            RalsaRaRequester presenter = this.presenter;
            String stnCode = this.pullinInfo.getStncode();
            Objects.requireNonNull(presenter);
            ParamMap map = new ParamMap();
            map.put(StringDecoder.decode(new byte[]{}, ""), stnCode);
            map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
            ApiClient.getInstance().postWithTimestamp(StringConstants.stnStatusUrl, map, new StationInboxCallback(presenter));
        } else {
            dismissDialogs();
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public Dialog loadingDialog5;
    public TextView authCodeViewUnused;
    public TextView stationNameView;
    public TextView oilTypeView;

    /**
     * super is not called, so the default finish never happens; every back press goes through
     * onBackOrExit.
     */
    @Override
    public void onBackPressed() {
        this.onBackOrExit();
    }

    /**
     * In shop mode, a non-empty cart asks for confirmation before leaving and an empty cart
     * finishes at once. In order mode, a finished order exits directly; otherwise the exit dialog
     * opens with the station code and car number.
     */
    public final void onBackOrExit() {
        if (!TextUtils.isEmpty(this.pullinInfo.getOptiontype())) {
            if (this.selectedGoods != null && this.selectedGoods.size() > 0) {
                CircleOverlay maskOverlay = new CircleOverlay();
                String message = StringDecoder.decode(new byte[]{}, "");
                app.ralsara.cart.ui.ConfirmDialog.ConfirmCallback listener = new app.ralsara.cart.ui.ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        SolmeRiaActivity.this.finish();
                    }

                    @Override
                    public void onCancel() {
                        // activeDialog was set to this dialog right after it was shown, so cancel
                        // closes this same dialog.
                        SolmeRiaActivity.this.activeDialog.dismiss();
                    }
                };
                String confirm = StringDecoder.decode(new byte[]{}, "");
                String cancel = StringDecoder.decode(new byte[]{}, "");
                BaseDialog dialog = new app.ralsara.cart.ui.ConfirmDialog(this, message, listener, confirm, cancel);
                dialog.popupInfo = maskOverlay;
                dialog.show();
                this.activeDialog = dialog;
            } else {
                this.finish();
            }
        } else {
            if (this.orderFinished) {
                this.finish();
            } else {
                AddOilPullinInfo addOilPullinInfo = pullinInfo;
                if (addOilPullinInfo != null) {
                    String stncode = addOilPullinInfo.getStncode();
                    String carNum = pullinInfo.getCarNum();
                    showExitDialog(stncode, carNum);
                }
            }
        }
    }

    /**
     * Runs on every resume, including returns from the detail and fill-order screens. It shows the
     * loading dialog through the presenter's host, when one is set, and posts the source-list
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();
        RalsaRaRequester presenter4 = this.presenter;
        String mch = StringConstants.getStringSixteen();

        RalsaRaView host = presenter4.host;
        if (host != null) {
            ((BaseMvpActivity<?>) host).showLoadingDialog();
        }
        ArrayList<HttpClient.KeyValue> list = new ArrayList<>();
        list.add(new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), mch));
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        String url = StringConstants.sourceListUrl;
        Objects.requireNonNull(configHolder);
        HttpClient.getInstance().postList(url, list, new StationOrderCallback(presenter4));
    }

    /**
     * The map travels as a MapSerializable extra, together with fromType and the pull-in info.
     */
    public final void openShopFillOrder(Map<String, NewGoodList2.NewGoodData.NewGoodItems> map) {
        MapSerializable mapSerializable = new MapSerializable();
        mapSerializable.setMapCarList(map);
        Intent intent = new Intent(SolmeRiaActivity.this, SolriZaShopFillOrderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), mapSerializable);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), fromType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
        startActivity(intent);
    }

    /**
     * Builds one single-key object per cart entry, mapping sku to quantity in the map's iteration
     * order. For example, shopNum 2 with pack "6" gives {"S1":12}, and without a pack it gives
     * {"S1":2}. The same sku in two pack sizes yields two objects with the same key.
     */
    public final JSONArray buildOrderItems(Map<String, NewGoodList2.NewGoodData.NewGoodItems> map) {
        JSONArray orderItems = new JSONArray();
        for (String key : map.keySet()) {
            NewGoodList2.NewGoodData.NewGoodItems items = map.get(key);
            if (items.getPackageMdu() != null && !items.getPackageMdu().equals("")) {
                HashMap<String, Object> itemMap = new HashMap<>();
                String skuCode = items.getSkuCode();
                int shopNum = items.getShopNum();
                itemMap.put(skuCode, Integer.valueOf(items.getPackageMdu()).intValue() * shopNum);
                orderItems.add(new JSONObject(itemMap));
                continue;
            }
            HashMap<String, Object> itemMap = new HashMap<>();
            itemMap.put(items.getSkuCode(), items.getShopNum());
            orderItems.add(new JSONObject(itemMap));
        }
        return orderItems;
    }

    /**
     * Adds both fragments to one container and hides them. It then shows the station fragment when
     * showStation is true, otherwise the list fragment only when getStringNineteen is non-empty,
     * leaving neither visible if that value is empty.
     */
    public final void initFragments(boolean showStation) {
        FragmentManager manager = fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        RalsaRaFragment stationFragment = fragmentA = new RalsaRaFragment();
        Bundle bundle = new Bundle();
        // The station fragment receives the pull-in info through its arguments bundle.
        bundle.putParcelable(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
        stationFragment.setArguments(bundle);
        fragmentB = new ShopListFragment();
        transaction.add(2131296661, fragmentA);
        transaction.hide(fragmentA);
        transaction.add(2131296661, fragmentB);
        transaction.hide(fragmentB);
        if (showStation) {
            transaction.show(fragmentA);
        } else if (!TextUtils.isEmpty(StringConstants.getStringNineteen())) {
            transaction.show(fragmentB);
        }
        transaction.commit();
    }

    /**
     * Dispatches goods events by code: 1 replaces the cart, 3 saves an order and requests station
     * status, 89 requests the order list, 9 adds one item, 101 opens a details screen, and 199
     * stores station text and queries. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCarInfo(GoodsData2 goodsData) {
        if (goodsData.code == 1) { // 用于返回选中的商品数据
            // selectedGoods now refers to the event's map object itself, so later changes made
            // through either reference affect the same map.
            updateCartView(selectedGoods = goodsData.goodsMap);
        }

        else if (goodsData.code == 3) {
            Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap = goodsData.goodsMap;
            if (goodsMap != null && goodsMap.size() > 0) {
                // The item JSON is taken from the event's goods before selectedGoods is refilled;
                // an empty or null goods map skips the whole step.
                cartSignature = buildOrderItems(goodsData.goodsMap).toJSONString();

                selectedGoods.clear();
                selectedGoods.putAll(goodsData.goodsMap);

                RalsaRaRequester stationRequester = presenter;
                String stnCode = pullinInfo.getStncode();
                String tenantid = pullinInfo.getTenantid();
                stationRequester.resetHost();

                ParamMap params = new ParamMap();
                params.put(StringDecoder.decode(new byte[]{}, ""), stnCode);
                params.put(StringDecoder.decode(new byte[]{}, ""), tenantid);
                params.put(StringDecoder.decode(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decode(new byte[]{}, "")));
                HttpClient.getInstance().postJson(StringConstants.pullinUrl, params, new StnStatusHandler(stationRequester));
            }
        }

        else if (goodsData.code == 89) {
            // The id of the chosen goods is sent with the station code and tenant id; payMode 1 is
            // set at the same time.
            String maxPosition = goodsData.selectedItem.getId(); //当前选择的商品id
            payMode = 1;
            presenter.requestOrderList(pullinInfo.getStncode(), maxPosition, pullinInfo.getTenantid());
        }

        // 加入购物车
        else if (goodsData.code == 9) {
            NewGoodList2.NewGoodData.NewGoodItems selectedItem = goodsData.selectedItem;
            if (selectedGoods != null && selectedGoods.size() > 0) {
                // Adding the same sku and pack again only raises shopNum by one, so two adds give
                // shopNum 2. A new key stores the event's own item object with shopNum set to 1.
                String id = selectedItem.getSkuCode() + selectedItem.getPackageMdu();
                if (selectedGoods.containsKey(id)) {
                    NewGoodList2.NewGoodData.NewGoodItems goodsItem = selectedGoods.get(selectedItem.getSkuCode() + selectedItem.getPackageMdu());
                    goodsItem.setShopNum(goodsItem.getShopNum() + 1);
                } else { //添加新的商品id
                    selectedItem.setShopNum(1);
                    String newId = selectedItem.getSkuCode() + selectedItem.getPackageMdu();
                    selectedGoods.put(newId, selectedItem);
                }
            } else {
                selectedItem.setShopNum(1);
                String newId = selectedItem.getSkuCode() + selectedItem.getPackageMdu();
                selectedGoods.put(newId, selectedItem);
            }
            updateCartView(selectedGoods);
        }

        else if (goodsData.code == 101) {
            // Lube 0 opens DaoProductDetailsAactivity with the current cart; any other value opens
            // NewDaoProductDetailsActivity without the cart.
            if (goodsData.selectedItem.getLube() == 0) {
                MapSerializable mapSerializable = new MapSerializable();
                mapSerializable.setMapCarList(selectedGoods);

                Intent intent3 = new Intent(this, DaoProductDetailsAactivity.class);
                intent3.putExtra(StringDecoder.decode(new byte[]{}, ""), mapSerializable);
                intent3.putExtra(StringDecoder.decode(new byte[]{}, ""), fromType);
                intent3.putExtra(StringDecoder.decode(new byte[]{}, ""), goodsData.selectedItem.getId());
                intent3.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                startActivity(intent3);  //跳转到商品详情页面

            } else {
                Intent intent4 = new Intent(this, NewDaoProductDetailsActivity.class);
                intent4.putExtra(StringDecoder.decode(new byte[]{}, ""), fromType);
                intent4.putExtra(StringDecoder.decode(new byte[]{}, ""), goodsData.selectedItem.getId());
                intent4.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
                startActivity(intent4);

            }
        }

        else if (goodsData.code == 199) {
            // fromType follows the page carried by the event. The station text list is replaced
            // only when the event brings items, and a timestamped query is then posted.
            hasData = true;
            fromType = goodsData.page;
            if (goodsData.stationItems != null) {
                stationWenAnList.clear();
                stationWenAnList.addAll(goodsData.stationItems);
            }
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(configHolder);
            presenter.queryWithTimestamp(pullinInfo.getStncode(), pullinInfo.getTenantid());
        }
    }

    /**
     * Removing refreshTask is required, because it re-posts itself indefinitely and would
     * otherwise keep querying after the activity is gone. Unregistering pairs with the
     * registration in initData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.refreshTask);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopCarBean carData) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAddStatus(JpushMessageInfo jpushMsg) {
        if (jpushMsg != null) {
            // Two fixed message types store the pushed sale number and send the order request. A
            // third type shows a non-cancelable dialog with the pushed text; any other type is
            // ignored.
            if (jpushMsg.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                setSaleNo(jpushMsg.getValue());
            } else if (jpushMsg.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                setSaleNo(jpushMsg.getValue());
            } else if (jpushMsg.getType().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // 出现弹窗
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                View xian = View.inflate(this, 2131493116, null);
                TextView content = (TextView) xian.findViewById(2131298834);
                Button confirm = (Button) xian.findViewById(2131296574);
                content.setText(jpushMsg.getPopValue());
                dialogBuilder.contentView = new DialogViewWrapper(xian);
                dialogBuilder.cancelable = false;
                dialogBuilder.setGravity(Gravity.CENTER);
                dialogBuilder.textColor = 2131099815;
                dialogBuilder.backgroundRes = 2131231056;

                // Height is half the window width and width is the window width minus 100 px, so a
                // 1080 px wide window gives a 540 by 980 dialog.
                int height = AppUtils.getWindowWidth(this) / 2;
                dialogBuilder.layoutParams.height = height;
                int width = AppUtils.getWindowWidth(this) - 100;
                dialogBuilder.layoutParams.width = width;

                // ArriveStationClickListener runs when the push dialog is dismissed.
                dialogBuilder.dismissListener = new ArriveStationClickListener(this);
                (popupDialog = dialogBuilder.build()).show();

            }
        }
    }

    /**
     * Unlike bindOrderStatus, this performs no SharedPreferences check. Only serviceType 0 or 1
     * sends the order request; any other type just stores the sale number.
     */
    public final void setSaleNo(String saleno) {
        this.saleNo = saleno;

        int serviceType = StringConstants.serviceType;
        if (serviceType == 0) {
            presenter.sendOrderRequest(saleno, pullinInfo.getTenantid(), 0);

        } else if (serviceType == 1) {
            presenter.sendOrderRequest(saleno, pullinInfo.getTenantid(), 1);
        }

    }

}
