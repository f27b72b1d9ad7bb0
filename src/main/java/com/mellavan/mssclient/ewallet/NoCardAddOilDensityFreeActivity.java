/*
 * Shows and changes a card's small-amount limit for payments without a password. initViews reads
 * the card info passed in the intent and sets the switch and amount row from its pay limit.
 * Tapping confirm calls submitOrder, which posts the date, time, card fields and amount. When the
 * server accepts, submitOrder chains into submitCardBinding with the same amount. When binding
 * succeeds after a confirm tap, the switch is flipped and the amount row is shown or hidden.
 * Separate handlers open a bottom list dialog for choosing the amount, and the home button and
 * back key both open EWalletMainActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.bean.BaseBandedOilCardResult;
import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.view.SwitchButton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import ui.picker.view.dialog.ListPickerDialog;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.file.JsonHelper;
import app.config.values.StringConstants;
import app.ewallet.callback.NoCardDensityItemListener;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

import app.dialog.BaseActivity;

public class NoCardAddOilDensityFreeActivity extends BaseActivity {
    public RelativeLayout homeLayout;
    public LinearLayout amountLayout, confirmLayout;
    public SwitchButton switchButton;
    public BandedAddoilCardInfo cardInfo;
    public TextView amountText;
    /**
     * The five entries offered by the amount picker; onClickEvent preselects the entry whose text
     * equals amountText.
     */
    public String[] amountOptions = {StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};
    public static final int DEFAULT_AMOUNT = 0;

    // set by the confirm button so the switch is toggled once binding succeeds
    public boolean confirmClicked = false;
    /**
     * Holds the amount picker dialog built in onClickEvent.
     */
    public DialogHandle dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_card_add_oil_density;
    }

    @Override
    public void initViews() {
        // When the extra is absent, cardInfo stays null and the switch and amount row keep their
        // state from the layout.
        cardInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if (cardInfo != null) {
            int payLimitAmt = cardInfo.getPayLimitAmt();
            // A zero pay limit means the feature is off, so the switch is unchecked and the amount
            // row is hidden.
            if (0 == payLimitAmt) {
                // The switch is enabled only while its checked state is set and ends disabled, so
                // only the confirm flow changes it.
                switchButton.setEnabled(true);
                switchButton.setChecked(false);
                switchButton.setEnabled(false);
                amountLayout.setVisibility(View.GONE);
            } else {
                // The pay limit is held in hundredths and shown in whole units. Integer division
                // drops the remainder: 5000 becomes 50, and 5050 also becomes 50.
                int amount = payLimitAmt / 100;
                StringBuilder builder = CommonUtils.builderFromInt(amount);
                CommonUtils.appendDecodedAndSetText(new byte[]{}, "", builder, amountText);
                switchButton.setEnabled(true);
                switchButton.setChecked(true);
                switchButton.setEnabled(false);
                amountLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        switchButton = (SwitchButton) findViewById(R.id.free_switch);
        amountLayout = (LinearLayout) findViewById(R.id.layout_amount);
        confirmLayout = (LinearLayout) findViewById(R.id.confirm_layout);
        homeLayout = (RelativeLayout) findViewById(R.id.home_layout);
        amountText = (TextView) findViewById(R.id.amount_text);

        // This activity is the click listener for all three layouts, and onClickEvent tells them
        // apart by view id.
        amountLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        homeLayout.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClickEvent(View view) {

        if (view.getId() == R.id.confirm_layout) {
            // Marks the binding that follows as started by the user, so its success handler may
            // flip the switch.
            confirmClicked = true;
            if (switchButton.isChecked()) {//关闭小额免密
                submitOrder(true);
            } else {//开通小额免密
                submitOrder(false);
            }

        } else if (view.getId() == R.id.layout_amount) {
            // 单选列表
            List<String> options = Arrays.asList(amountOptions);
            final ListPickerDialog<String> listPickerDialog = new ListPickerDialog<>(this, options);
            listPickerDialog.setTitleRes(R.string.example_alert_listpicker);

            listPickerDialog.textSize = 18;
            // Preselects the entry matching the current amount text. If none matches, no index is
            // set.
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).equals(amountText.getText())) {
                    listPickerDialog.setSelectedIndex(i);
                    break;
                }
            }

            listPickerDialog.itemColor = getResources().getColor(R.color.bg_view_color);
            listPickerDialog.setLineColor(Color.LTGRAY);
            // The picker view built here becomes the body of the custom dialog layout below.
            View v = listPickerDialog.createView();
            // Hides the soft keyboard before the bottom dialog opens.
            AppUtils.hideSoftInput(this);
            DialogBuilder builder = new DialogBuilder(this);
            View dialogview = LayoutInflater.from(this).inflate(R.layout.dialog_list_rl_layout, null);
            DialogViewWrapper dialogViewWrapper = new DialogViewWrapper(dialogview);

            LinearLayout body = (LinearLayout) dialogViewWrapper.rootView.findViewById(R.id.body);
            TextView title = (TextView) dialogViewWrapper.rootView.findViewById(R.id.title);
            title.setText(StringDecoder.decode(new byte[]{}, ""));
            body.addView(v);

            builder.contentView = dialogViewWrapper;
            // The dialog closes on an outside touch, sits at the bottom of the screen and is
            // padded 20 on the left, right and bottom.
            builder.canceledOnTouchOutside = true;
            builder.setGravity(Gravity.BOTTOM);
            builder.setPadding(20, 0, 20, 20);
            builder.backgroundColorRes = R.color.dialog_base_bg;
            // Handling of the chosen entry is left to NoCardDensityItemListener, which gets the
            // activity, the picker and the options list.
            builder.itemListener = new NoCardDensityItemListener(this, listPickerDialog, options);
            dialog = builder.build();
            dialog.show();
        } else if (view.getId() == R.id.home_layout) {
            // Home opens the main wallet screen without finishing this one.
            startActivity(new Intent(this, EWalletMainActivity.class));
        }
    }

    /**
     * 开通或关闭小额免密
     */
    public final void submitOrder(boolean isFree) {
        // The loading dialog is dismissed by dismissDialogs in either request's failure callback
        // or in the binding success callback.
        showLoadingDialog();
        ParamMap map = new ParamMap();
        Date curDate = new Date();
        String price = amountText.getText().toString().trim();
        // Integer.parseInt throws NumberFormatException if the text is still not a plain integer
        // after the decoded substring is removed.
        int amount = Integer.parseInt(price.replace(StringDecoder.decode(new byte[]{}, ""), ""));
        // A checked switch means the limit is being closed, so 0 is sent. Otherwise the whole-unit
        // amount is scaled back to hundredths, reversing initViews: "50" becomes 5000.
        if (isFree) {
            amount = 0;
        } else {
            amount *= 100;
        }

        // Both formatters read the same curDate, so the date and time values describe one instant.
        SimpleDateFormat formatdate = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        SimpleDateFormat formattime = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, ""));
        String date = formatdate.format(curDate);
        String time = formattime.format(curDate);

        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config);

        // The request carries the date, time, card number, two fixed constants, the holder's
        // identity type and certificate number, and the amount in hundredths.
        map.put(StringDecoder.decode(new byte[]{}, ""), date);
        map.put(StringDecoder.decode(new byte[]{}, ""), time);
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeven());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getIdentitytype());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCertnum());
        map.put(StringDecoder.decode(new byte[]{}, ""), amount);

        // amount is reassigned above and so cannot be captured by the anonymous callback. This
        // final copy carries it into submitCardBinding.
        final int requestAmount = amount;
        ApiClient.getInstance().postWithTimestamp(StringConstants.SUBMIT_URL, map, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();

            }

            @Override
            public void onSuccess(String result) {
                EnabledCashReservefInfo entity = JsonHelper.fromJson(result, EnabledCashReservefInfo.class);
                // A response that fails to parse to an entity is ignored.
                if (entity != null) {
                    // Either of the two accepted response codes moves on to binding. Any other
                    // code shows the server message.
                    if (entity.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))
                            || entity.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        submitCardBinding(requestAmount);
                    } else {
                        Toast.makeText(NoCardAddOilDensityFreeActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    ConfigHolder logConfig = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    entity.toString();
                    Objects.requireNonNull(logConfig);
                }
            }
        });

    }

    /**
     * 小额免密绑卡
     */
    public final void submitCardBinding(int amount) {


        ParamMap map = new ParamMap();

        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardHolder());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getPasswd());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
        map.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardCustId());

        // CommonUtils.putInt adds the amount to the card fields and returns signMap. signMap then
        // gets two fixed entries and the card map nested under a key, and signMap is the body that
        // is posted.
        ParamMap signMap = CommonUtils.putInt(amount, map, StringDecoder.decode(new byte[]{}, ""));
        signMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        signMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        signMap.put(StringDecoder.decode(new byte[]{}, ""), map);

        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        signMap.toJsonString();
        Objects.requireNonNull(config);

        ApiClient.getInstance().postWithTimestamp(StringConstants.SUBMIT_CARD_URL, signMap, new ApiClient.Callback() {
            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                // Shows the exception text from the failed request.
                Toast.makeText(NoCardAddOilDensityFreeActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                dismissDialogs();
                BaseBandedOilCardResult entity = AppUtils.fromJson3(result, BaseBandedOilCardResult.class);
                if (null != entity) {
                    // Code 0 is success. Any other code shows the value of getSuccess as a toast.
                    if (entity.getCode()==0) {
                        // The flip happens only once per confirm tap. The flag is cleared first,
                        // so a later binding that no confirm tap started leaves the switch alone.
                        if (confirmClicked) {
                            confirmClicked = false;
                            // A checked switch means the limit was closed, so the switch is
                            // unchecked and the amount row hidden. An unchecked switch means it
                            // was opened, so the switch is checked and the row shown.
                            if (switchButton.isChecked()) {
                                switchButton.setEnabled(true);
                                switchButton.setChecked(false);
                                switchButton.setEnabled(false);
                                amountLayout.setVisibility(View.GONE);
                            } else {
                                switchButton.setEnabled(true);
                                switchButton.setChecked(true);
                                switchButton.setEnabled(false);
                                amountLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        Toast.makeText(NoCardAddOilDensityFreeActivity.this, entity.getSuccess(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key opens the main wallet screen and returns true, consuming the key.
                // The superclass handler is never called for it.
                startActivity(new Intent(NoCardAddOilDensityFreeActivity.this, EWalletMainActivity.class));
                return true;
            default:
                return false;
        }
    }


}
