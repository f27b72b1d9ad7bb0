/*
 * Shows a text and a title passed as string extras, with the back layout closing the screen.
 * Clicks are handled in onClick, and onClickEvent is left empty.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.dialog.BaseActivity;

import com.mellavan.mssclient.R;

import selbevia.obfuscator.StringDecoder;

public class LastTimeYhtotalTextActivity extends BaseActivity{

    public String amountText;
    public String titleText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_last_time_yhtotal_text;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        amountText = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        titleText = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // The title comes straight from the extra and may be null if that extra is absent.
        initTitle(titleText);
        findViewById(R.id.callback_ly).setOnClickListener(this);
        TextView view = (TextView) findViewById(R.id.used_oil_text);
        // TextUtils.isEmpty is true for both null and an empty string, so a missing extra leaves
        // the layout's own text in place.
        if (!TextUtils.isEmpty(amountText)) {
            view.setText(amountText);
        }
    }

    /**
     * This class handles clicks in onClick itself rather than in onClickEvent; only the back
     * layout is registered.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.callback_ly) {
            finish();
        }
    }

    @Override
    public void onClickEvent(View v) {
    }
}
