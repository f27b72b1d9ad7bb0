/*
 * Shows the result of a merged-invoice request. The result arrives as a parcelable
 * MergeOpenInvoiceResultBean in the launching Intent, so the launcher must supply that extra. A
 * retCode of 1 shows the success icon, and any other code shows the fail icon. Both cases display
 * the bean's message, and the done button closes the page.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MergeOpenInvoiceResultBean;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * 合并开票结果显示
 */
public class MergeOpenInvoiceSuccessActivity extends BaseActivity {

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // The result is read before the views are looked up, because it decides which icon and
        // status text they show.
        MergeOpenInvoiceResultBean resultBean = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));


        initTitle(StringDecoder.decode(new byte[]{}, ""));
        ImageView statusIcon = findViewById(R.id.status_icon);//状态的图标显示控件
        TextView statusTextView = findViewById(R.id.status_tv);//当前的状态描述
        TextView messageTextView = findViewById(R.id.message_tv);//消息提示控件


        // Only a retCode of exactly 1 counts as success; any other value takes the failure branch.
        if (resultBean.getRetCode() == 1) {//开票成功的界面展示
            statusIcon.setImageResource(R.drawable.icon_success);
            statusTextView.setText(StringDecoder.decode(new byte[]{}, ""));
            messageTextView.setText(resultBean.getMsg());
        } else {
            statusIcon.setImageResource(R.drawable.icon_fail);
            statusTextView.setText(StringDecoder.decode(new byte[]{}, ""));
            messageTextView.setText(resultBean.getMsg());
        }

        // The done button only finishes this activity and sends nothing back to the caller.
        findViewById(R.id.done_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_open_invoice_result;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
