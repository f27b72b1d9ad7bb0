/*
 * Shows the success screen for a payment made by code: it reads the LooperPayCodeInfo extra, puts
 * a message parsed from its JSON data into resultText, and sends the history link to
 * PayCodeActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseActivity;
import app.json.JsonUtils;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.LooperPayCodeInfo;

import selbevia.obfuscator.StringDecoder;

public class PayCodeSuccessActivity extends BaseActivity {
    public TextView resultText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_payment_success;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        LooperPayCodeInfo payCode = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // With no extra nothing changes; with one, getData() is used directly, so the payload must
        // carry its data object.
        if (payCode != null) {
            String msg = JsonUtils.parseObject(payCode.getData().getValue())
                    .getString(StringDecoder.decode(new byte[]{}, ""));
            // An empty or missing field leaves the layout's default text in place.
            if (!TextUtils.isEmpty(msg)) {
                resultText.setText(msg);
            }
        }

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // Must be assigned before initViews writes the message into it.
        resultText = (TextView) findViewById(R.id.id_result_success_cpn);
        findViewById(R.id.id_code_history).setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.id_code_history) {
            Intent intent = new Intent(this, PayCodeActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to BaseActivity; no extra cleanup is done here.
        super.onDestroy();
    }
}
