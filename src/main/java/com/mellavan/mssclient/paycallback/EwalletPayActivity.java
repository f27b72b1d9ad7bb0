/*
 * Shows a payment confirmation screen and reports how it ends through a broadcast. initData takes
 * the pay code, pay parameter, approval JSON, amount and station name from the launching Intent.
 * It stops with a toast and finish() at the first missing or invalid value, stores a valid pay
 * code through SharedPrefsHelper, then fills the views that initViews looked up. The close button
 * opens a PasswordPopupWindow driven by a PayActivityListener. The complete button, the header
 * action and the back key each send the same broadcast carrying 9001, show a toast and finish.
 */
package com.mellavan.mssclient.paycallback;

import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.shop.ApprovalBean;

import java.math.BigDecimal;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.callback.PayActivityListener;
import app.common.util.ToastUtils;
import app.dialog.BaseActivity;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.popup.password.PasswordPopupWindow;
import shared.mss.app.util.CodeValidator;

import selbevia.obfuscator.StringDecoder;

public class EwalletPayActivity extends BaseActivity {
    /**
     * amountView and stationView are assigned in initViews, and initData writes to them, so
     * initViews has to run first or those setText calls hit null.
     */
    public TextView amountView;
    public TextView stationView;
    public TextView headerRightView;
    public PasswordPopupWindow popupWindow;
    /**
     * Intent extra key for extraFlag, assigned once in the static block.
     */
    public static final String EXTRA_FLAG_KEY;
    /**
     * Read with getIntExtra and a default of 0, so 0 means "not supplied" as well as zero, and
     * initData rejects it.
     */
    public int amount;
    /**
     * Stays null when the approval JSON is absent or gives no bean, which initData treats as
     * fatal.
     */
    public String approveId;
    public String extraInfo;
    public String stationName;
    public int extraFlag;

    static {
        StringDecoder.decode(new byte[]{}, "");
        EXTRA_FLAG_KEY = StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewallet_pay;
    }

    @Override
    public void initData() {
        // Each failed check below shows its own toast and calls finish(); finish() does not leave
        // this method, so the else-if chain is what keeps only the first failure reporting.
        String payCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        String payParam = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        ApprovalBean approvalBean = (ApprovalBean) CommonUtils.fromJson(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "")), ApprovalBean.class);
        if (approvalBean != null) {
            this.approveId = approvalBean.getApproveId();
        }
        this.extraInfo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.amount = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        this.stationName = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.extraFlag = getIntent().getIntExtra(EXTRA_FLAG_KEY, 0);
        // Checks run in a fixed order: payParam, payCode presence, payCode format, then approveId
        // and amount. The pay code is persisted only after it passes CodeValidator.
        if (TextUtils.isEmpty(payParam)) {
            ToastUtils.show(this, StringDecoder.decode(new byte[]{}, ""));
            finish();
        } else if (TextUtils.isEmpty(payCode)) {
            ToastUtils.show(this, StringDecoder.decode(new byte[]{}, ""));
            finish();
        } else if (!CodeValidator.isValid(payCode)) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
            finish();
        } else {
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), payCode);
            if (TextUtils.isEmpty(this.approveId)) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                finish();
            } else if (this.amount == 0) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                finish();
            } else {
                // CommonUtils.divide returns the amount as text, which is parsed back to a Float
                // to fill the format string.
                String amountText = CommonUtils.divide(100, new BigDecimal(this.amount));
                String format = String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(amountText)));
                StringDecoder.decode(new byte[]{}, "");
                // Throws NullPointerException here, before the amount is shown, if
                // ConfigHolder.instance has not been set.
                Objects.requireNonNull(ConfigHolder.instance);
                SpannableString spannableString = new SpannableString(format);
                // Doubles the text size from the start up to the first occurrence of the marker
                // string. The formatted text must contain that marker, because indexOf would
                // return -1 and setSpan would then get an end before its start.
                spannableString.setSpan(new RelativeSizeSpan(2.0f), 0, format.indexOf(StringDecoder.decode(new byte[]{}, "")), 0);
                this.amountView.setText(spannableString);
                // A missing station name ends the screen after the amount is already set; the
                // return skips the remaining steps.
                if (TextUtils.isEmpty(this.stationName)) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                    finish();
                    return;
                }
                this.stationView.setText(this.stationName);
                if (TextUtils.isEmpty(this.approveId)) {
                    Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                    finish();
                }
            }
        }
    }

    @Override
    public void initViews() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // 8 is View.GONE, so the right header area is removed from layout, while the modify text
        // view is shown with 0, View.VISIBLE.
        findViewById(R.id.rl_right).setVisibility(8);
        Button button = (Button) findViewById(R.id.btn_close);
        this.amountView = (TextView) findViewById(R.id.tv_ewallet_pay_amount);
        this.stationView = (TextView) findViewById(R.id.tv_ewallet_pay_pd_station);
        findViewById(R.id.tv_ewallet_pay_complete).setOnClickListener(this);
        this.headerRightView = (TextView) findViewById(R.id.tv_header_modify);
        button.setOnClickListener(this);
        this.headerRightView.setVisibility(0);
        this.headerRightView.setTextColor(getResources().getColor(R.color.header_action_text));
        this.headerRightView.setText(StringDecoder.decode(new byte[]{}, ""));
        this.headerRightView.setTextSize(16.0f);
        // The header action behaves like the complete button: a broadcast with the extra 9001, a
        // short toast (duration 0 is LENGTH_SHORT), then finish.
        this.headerRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 9001);
                EwalletPayActivity.this.sendBroadcast(intent);
                Toast.makeText(EwalletPayActivity.this, StringDecoder.decode(new byte[]{}, ""), 0).show();
                EwalletPayActivity.this.finish();
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.btn_close) {
            // A new popup is built on every click and kept in popupWindow; its tip and error lines
            // start hidden.
            this.popupWindow = new PasswordPopupWindow(this, new PayActivityListener(this));
            this.popupWindow.setTipVisibility(8);
            this.popupWindow.setErrorVisibility(8);
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // Gravity 80 is Gravity.BOTTOM, and the y offset is the part of the decor view below
            // the visible frame, so the popup sits above whatever covers the bottom. For example,
            // a decor height of 1920 and a visible bottom of 1200 give an offset of 720.
            this.popupWindow.showAtLocation(getWindow().getDecorView(), 80, 0, getWindow().getDecorView().getHeight() - rect.bottom);
        } else if (view.getId() == R.id.tv_ewallet_pay_complete) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 9001);
            sendBroadcast(intent);
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the base class dialogs after super.onDestroy() has run.
        dismissDialogs();
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; other keys return false and are reported as not handled
        // here.
        if (i != 4) {
            return false;
        }
        // Back sends the same 9001 broadcast as the complete button and returns true so the key
        // press is consumed.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 9001);
        sendBroadcast(intent);
        Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), 0).show();
        finish();
        return true;
    }
}
