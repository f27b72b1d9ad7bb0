/*
 * Screen for changing the account's merchant binding. It gathers two server answers before it lets
 * the user continue. initViews shows a loading dialog and posts two signed requests: the merchant
 * code to mchChangeUrl, handled by ChangeOpenprvCallback, and an account list request to
 * accountListUrl, handled by AccountListCallback. Both callbacks receive this activity. The submit
 * handler needs csrInfo and myAccountInfo, which this class never assigns. It checks the remaining
 * change allowance and that the first two accounts hold nothing, then requests the province list.
 * Otherwise it shows a bottom tip dialog, which for non-zero balances can open a web page carrying
 * the user's session values.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CsrInfo;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.ProvinceInfo;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.math.BigDecimal;
import java.util.List;

import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.dialog.BaseActivity;
import app.ewallet.callback.AccountListCallback;
import app.ewallet.callback.ChangeOpenprvCallback;
import app.ewallet.callback.ProvinceListCallback;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.core.dialog.ItemClickListener;
import app.popup.password.PasswordPopupWindow;

import selbevia.obfuscator.StringDecoder;

public class ChangeOpenprvActivity extends BaseActivity {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public TextView tvTitle;
    public TextView tvAmount;
    public TextView tvHint;
    public TextView tvNotice;
    public TextView tvFrozenAmount;
    /**
     * Read on submit for the merchant change limit and count; while null, a submit click closes
     * the screen.
     */
    public CsrInfo csrInfo;
    public PasswordPopupWindow passwordPopupWindow;
    public ProvinceInfo provinceInfo;

    @Override
    public int getLayoutId() {
        return 2131492926;
    }

    /**
     * Read on submit for the per-account amounts; null means the account list has not arrived, and
     * submit then closes the screen.
     */
    public MyAccountInfo myAccountInfo;

    @Override
    public void initViews() {
        showLoadingDialog();
        readMcc();
        getAccountListBalances();
    }

    public TextView tvAmount1;
    public TextView tvFrozenAmount1;
    public Button btnSubmit;

    //显示账户余额
    public static void showAccountAmounts(ChangeOpenprvActivity activity, MyAccountInfo myAccountInfo) {
        List<MyAccountInfo.AccountAmountBean> accountAmountList = myAccountInfo.getAccountAmount();
        MyAccountInfo.AccountAmountBean accountAmountBean1 = accountAmountList.get(0);
        MyAccountInfo.AccountAmountBean accountAmountBean2 = accountAmountList.get(1);
        String amount1 = CommonUtils.divideBy(100, new BigDecimal(accountAmountBean1.getAmount()));
        String frozeAmount1 = CommonUtils.divideBy(100, new BigDecimal(accountAmountBean1.getFrozeAmount()));
        String amount2 = CommonUtils.divideBy(100, new BigDecimal(accountAmountBean2.getAmount()));
        String frozeAmount2 = CommonUtils.divideBy(100, new BigDecimal(accountAmountBean2.getFrozeAmount()));
        StringBuilder amount2Text = new StringBuilder()
                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(amount2)));
        CommonUtils.appendAndSetText(new byte[]{}, "", amount2Text, activity.tvAmount1);
        StringBuilder frozeAmount2Text = new StringBuilder()
                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(frozeAmount2)));
        CommonUtils.appendAndSetText(new byte[]{}, "", frozeAmount2Text, activity.tvFrozenAmount1);
        StringBuilder amount1Text = new StringBuilder()
                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(amount1)));
        CommonUtils.appendAndSetText(new byte[]{}, "", amount1Text, activity.tvAmount);
        StringBuilder frozeAmount1Text = new StringBuilder()
                .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.parseFloat(frozeAmount1)));
        CommonUtils.appendAndSetText(new byte[]{}, "", frozeAmount1Text, activity.tvFrozenAmount);
    }

    //读取商户号并检测商户号是否已变更过
    private void readMcc() {
        // The merchant code from StringConstants is the only field sent; buildParams wraps it
        // before the client posts the signed JSON.
        ParamMap params = new ParamMap();
        String mchCode = StringConstants.getMchCode();
        params.put(StringDecoder.decode(new byte[]{}, ""), mchCode);
        ParamMap requestParams = CommonUtils.buildParams(params, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.obtainClient(new byte[]{}, "", requestParams, params)
                .postSignedJson(StringConstants.mchChangeUrl, requestParams, new ChangeOpenprvCallback(ChangeOpenprvActivity.this));
    }

    //获取两个账户金额
    private void getAccountListBalances() {
        // The request carries no fields of its own; only what buildParams adds is sent.
        ParamMap params = new ParamMap();
        ParamMap requestParams = CommonUtils.buildParams(params, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.obtainClient(new byte[]{}, "", requestParams, params)
                .postSignedJson(StringConstants.accountListUrl, requestParams, new AccountListCallback(this));
    }

    @Override
    public void initData() {
        // Binds every view that the amount display and submit handler use, and wires the submit
        // button to this activity's click handling.
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        tvTitle = (TextView) findViewById(R.id.id_tv_title);
        tvAmount = (TextView) findViewById(R.id.tv_amount);
        tvFrozenAmount = (TextView) findViewById(R.id.tv_frozen_amount);
        tvAmount1 = (TextView) findViewById(R.id.tv_amount_1);
        tvFrozenAmount1 = (TextView) findViewById(R.id.tv_frozen_amount1);
        tvHint = (TextView) findViewById(R.id.id_tv_hint);
        btnSubmit = (Button) findViewById(R.id.btn_submit);
        tvNotice = (TextView) findViewById(R.id.tv_notice);
        tvTitle.setText(StringConstants.getDisplayName());
        btnSubmit.setOnClickListener(this);
    }

    //显示提示弹窗
    public void showTipDialog(final boolean navToAuth, String tip) {
        final DialogBuilder builder = new DialogBuilder(this);
        View view = View.inflate(this, 2131493090, null);
        // 设置dialog的显示内容
        TextView tv = (TextView) view.findViewById(R.id.tv_ensure);
        tv.setText(Html.fromHtml(tip));

        builder.dialogView = new DialogViewWrapper(view);
        builder.cancelable = true;
        builder.setGravity(Gravity.BOTTOM);
        // 进出的动画效果
        builder.animRes = 2131099815;
        // 背景
        builder.bgRes = 2131231056;
        // Height and width are both taken from AppUtils.getWindowWidth.
        int height = AppUtils.getWindowWidth(this);
        builder.layoutParams.height = height;
        int width = AppUtils.getWindowWidth(this);
        builder.layoutParams.width = width;

        builder.itemClickListener = (new ItemClickListener() {
            @Override
            public void onItemClick(DialogHandle handler, View v) {
                // Only a tap on the confirm text reacts; other item clicks leave the dialog open.
                if (v.getId() == R.id.tv_ensure) {
                    if (navToAuth) {
                        // The page address joins urlPrefix with the merchant code, user key, user
                        // state and login time, each behind a decoded separator. It ends with the
                        // current time in milliseconds, so each open produces a distinct address.
                        String params = StringConstants.urlPrefix + StringDecoder.decode(new byte[]{}, "") + StringConstants.getMchCode()
                                + StringDecoder.decode(new byte[]{}, "") + StringConstants.getUserKey()
                                + StringDecoder.decode(new byte[]{}, "") + StringConstants.getUserState()
                                + StringDecoder.decode(new byte[]{}, "") + StringConstants.getLoginTime()
                                + StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis();
                        Intent intent = new Intent(ChangeOpenprvActivity.this, LastTimeYhtotalWebViewActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), params);
                        startActivity(intent);
                    }
                    // Runs on every confirm tap, whether or not navigation happened.
                    handler.dismiss();
                }

            }
        });
        builder.build().show();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // Without both server answers there is nothing to validate, so the user sees a
                // toast and the screen closes rather than waiting.
                if (myAccountInfo == null || csrInfo == null) {
                    Toast.makeText(ChangeOpenprvActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                // Remaining changes are the limit minus the count used; for example a limit of 3
                // with a count of 3 gives 0, blocking the change and showing a tip that quotes the
                // limit of 3, with no navigation.
                if ((csrInfo.getMchChangeTimeLimit() - csrInfo.getMchChangeCount()) <= 0) {
                    showTipDialog(false, StringDecoder.decode(new byte[]{}, "") + csrInfo.getMchChangeTimeLimit()
                            + StringDecoder.decode(new byte[]{}, ""));
                    return;
                }
                List<MyAccountInfo.AccountAmountBean> accountAmountList = myAccountInfo.getAccountAmount();
                // With fewer than two account entries the click does nothing further.
                if (accountAmountList.size() >= 2) {
                    MyAccountInfo.AccountAmountBean accountAmountBean1 = accountAmountList.get(0);
                    MyAccountInfo.AccountAmountBean accountAmountBean2 = accountAmountList.get(1);

                    // Every one of the four values (balance and frozen amount of both accounts)
                    // must be exactly zero; any non-zero value leads to the tip that can open the
                    // web page instead.
                    boolean amountCheckPass = accountAmountBean1.getAmount() == 0 &&
                            accountAmountBean1.getFrozeAmount() == 0 &&
                            accountAmountBean2.getAmount() == 0 && accountAmountBean2.getFrozeAmount() == 0;
                    if (amountCheckPass) {
                        showLoadingDialog();
                        ParamMap params = new ParamMap();
                        // Unlike the other requests, this one sends an empty map that was not
                        // passed through buildParams.
                        ParamMap requestParams = new ParamMap();
                        CommonUtils.obtainClient(new byte[]{}, "", requestParams, params)
                                .postSignedJson(StringConstants.provinceApiPath, requestParams, new ProvinceListCallback(ChangeOpenprvActivity.this));
                    } else {
                        showTipDialog(true, StringDecoder.decode(new byte[]{}, ""));
                    }
                }
                break;
        }
    }
}
