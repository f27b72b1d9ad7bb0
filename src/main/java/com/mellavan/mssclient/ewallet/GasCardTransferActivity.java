/*
 * Offers two entries that each open the same web view screen on a different page: one uses the
 * recharge URL and the other the transfer URL. Each click builds a request payload in the same
 * way. Three values from StringConstants go into an AppStore, which is serialized to JSON and
 * Base64-encoded, passed through ByteMapTables.decodeSecond and appended to the chosen URL. The
 * activity keeps no state between clicks.
 */
package com.mellavan.mssclient.ewallet;

import com.mellavan.mssclient.R;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import app.store.AppStore;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.location.gps.ByteMapTables;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class GasCardTransferActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_gas_card_transfer;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // The activity is the click listener for both rows, and onClickEvent tells the rows apart
        // by view id.
        findViewById(R.id.llrecharge).setOnClickListener(this);
        findViewById(R.id.bmGetCrashList).setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        // This branch and the next differ only in the base URL constant, so any change to the
        // payload has to be made in both.
        if (v.getId() == R.id.llrecharge) {
            AppStore empty3 = new AppStore();
            empty3.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
            empty3.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFour());
            empty3.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            // Base64.DEFAULT pads the output and inserts line breaks, including a trailing
            // newline, and decodeSecond receives that text unchanged.
            String batchNumberStr = new String(Base64.encode(empty3.toJsonString().getBytes(), Base64.DEFAULT));
            String loginAuthStr1 = ByteMapTables.decodeSecond(batchNumberStr);
            // The result is the base URL followed directly by the transformed payload, with no
            // separator added here.
            String token1 = CommonUtils.appendTwoStrings(new StringBuilder(), StringConstants.GAS_CARD_RECHARGE_URL, loginAuthStr1);
            Intent intent1 = new Intent(this, LastTimeYhtotalWebViewActivity.class);
            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            // This extra carries the full page URL, while the previous one carries a fixed pair of
            // decoded strings.
            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), token1);
            startActivity(intent1);
        } else if (v.getId() == R.id.bmGetCrashList) {
            AppStore empty4 = new AppStore();
            empty4.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
            empty4.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFour());
            empty4.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            String batchNumberStr = new String(Base64.encode(empty4.toJsonString().getBytes(), Base64.DEFAULT));
            String loginAuthStr1 = ByteMapTables.decodeSecond(batchNumberStr);
            // This constant is the only difference from the recharge branch.
            String token1 = CommonUtils.appendTwoStrings(new StringBuilder(), StringConstants.GAS_CARD_TRANSFER_URL, loginAuthStr1);
            Intent intent1 = new Intent(this, LastTimeYhtotalWebViewActivity.class);
            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            intent1.putExtra(StringDecoder.decode(new byte[]{}, ""), token1);
            startActivity(intent1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
