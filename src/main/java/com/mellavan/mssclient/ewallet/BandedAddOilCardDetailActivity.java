/*
 * Shows a bound card passed in as a Parcelable extra and offers three actions: unbind, open a
 * detail web page, and a status row. initData binds the views and click listeners, and initViews
 * fills them from cardInfo, which the click handler reuses. Unbind posts the card's tenant id with
 * BandedCardDetailCallback. The status row either posts the card number to CARD_PAY_URL with
 * BandedCardPayCallback or opens PutinPasswrodNocardPayActivity. The choice depends on the card's
 * oil-card type, the same value that picks the status labels.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.BandedCardDetailCallback;
import app.ewallet.callback.BandedCardPayCallback;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

// 已绑定的无感加油卡详情
public class BandedAddOilCardDetailActivity extends BaseActivity {
	public TextView cardTypeView;
	public TextView cardNoView;
	public TextView holderNameView;
	public TextView certNumView;
	public ImageView arrowImage;
	public TextView oilStatusView;
	public TextView statusView;

	/**
	 * This is null when the intent lacks the extra; then the labels keep their layout text and the
	 * status row does nothing.
	 */
	public BandedAddoilCardInfo cardInfo;

	@Override
	public void initViews() {
		// The views written below are only assigned in initData, so this method needs initData to
		// have run first; otherwise every setText hits a null field.
		cardInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
		if (cardInfo != null) {
			cardNoView.setText(cardInfo.getCardno());
			holderNameView.setText(cardInfo.getCardHolder());
			// If the type string matches none of the three values, the type label keeps its layout
			// text.
			if (cardInfo.getCardTypeString().equals(StringDecoder.decode(new byte[]{}, ""))) {
				cardTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
			} else if (cardInfo.getCardTypeString().equals(StringDecoder.decode(new byte[]{}, ""))) {
				cardTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
			} else if (cardInfo.getCardTypeString().equals(StringDecoder.decode(new byte[]{}, ""))) {
				cardTypeView.setText(StringDecoder.decode(new byte[]{}, ""));
			}
			certNumView.setText(cardInfo.getCertnum());
			// One oil-card type value selects the grey state: opaque ARGB grey 0xFF979797 and a
			// hidden arrow. Every other value gets the ewallet_text2 colour and a visible arrow.
			if (cardInfo.getOilcardtype().equals(StringDecoder.decode(new byte[]{}, ""))) {
				oilStatusView.setTextColor(0xFF979797);
				oilStatusView.setText(StringDecoder.decode(new byte[]{}, ""));
				statusView.setText(StringDecoder.decode(new byte[]{}, ""));
				arrowImage.setVisibility(View.GONE);
			} else {
				oilStatusView.setTextColor(getResources().getColor(
						R.color.ewallet_text2));
				arrowImage.setVisibility(View.VISIBLE);
				oilStatusView.setText(StringDecoder.decode(new byte[]{}, ""));
				statusView.setText(StringDecoder.decode(new byte[]{}, ""));
			}
		}
	}

	@Override
	public void initData() {
		initTitle(StringDecoder.decode(new byte[]{}, ""));
		cardNoView = (TextView) findViewById(R.id.tv_cardno);
		holderNameView = (TextView) findViewById(R.id.tv_cardholder);
		cardTypeView = (TextView) findViewById(R.id.tv_cardtype);
		certNumView = (TextView) findViewById(R.id.tv_certnum);
		oilStatusView = (TextView) findViewById(R.id.tv_oil_status);
		arrowImage = (ImageView) findViewById(R.id.iv_item_arrow);
		statusView = (TextView) findViewById(R.id.tv_status);
		findViewById(R.id.rl_oil_status).setOnClickListener(this);
		findViewById(R.id.tv_unbind).setOnClickListener(this);
		findViewById(R.id.tv_oil_detail).setOnClickListener(this);
	}

	@Override
	public void onClickEvent(View v) {
		switch (v.getId()) {
		case R.id.tv_unbind:
            showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getTenantid());
            // Unlike the pay request below, this one is sent through postBase64Encoded rather than
            // postWithTimestamp.
            ApiClient.getInstance().postBase64Encoded(StringConstants.QUERY_SERVICE_URL, params, new BandedCardDetailCallback(this));
			break;
		case R.id.tv_oil_detail:
			Intent intentyh = new Intent(this, LastTimeYhtotalWebViewActivity.class);
			String urlyh = StringDecoder.decode(new byte[]{}, "");
			intentyh.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
			intentyh.putExtra(StringDecoder.decode(new byte[]{}, ""), true);
			intentyh.putExtra(StringDecoder.decode(new byte[]{}, ""), urlyh);
			startActivity(intentyh);
			break;
		case R.id.rl_oil_status:
			if(cardInfo != null){
				// This repeats the comparison in initViews, so the action matches the state shown:
				// the grey type sends a pay request, and any other type opens the password screen.
				if (cardInfo.getOilcardtype().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    showLoadingDialog();
                    ParamMap params1 = new ParamMap();
                    params1.put(StringDecoder.decode(new byte[]{}, ""), cardInfo.getCardno());
                    ParamMap params2 = new ParamMap();
                    params2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params2.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // params1, holding the card number, and params2 both go to putDecodedPair, and
                    // the object it returns posts params2 to CARD_PAY_URL.
                    CommonUtils.putDecodedPair(
                            new byte[] {}, "", params2, params1)
                            .postWithTimestamp(StringConstants.CARD_PAY_URL,
                                    params2,
                                    new BandedCardPayCallback(
                                            BandedAddOilCardDetailActivity.this));
                } else {
                    Intent intent = new Intent(this, PutinPasswrodNocardPayActivity.class);
                    // The whole card object travels as an extra so the password screen works on
                    // this same card, and the integer 3 is sent with it unchanged.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), cardInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 3);
                    startActivity(intent);
                }
			}
			break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_addoil_detail;
	}
}
