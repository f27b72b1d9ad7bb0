/*
 * The purchase-detail screen. It needs a ConsumerInfo parcel in the launching intent; without one
 * it shows a toast and finishes before any request is made. With one, it shows a loading dialog
 * and posts a signed request keyed by the record's trade number to ConsumeDetailCallback. initData
 * binds the detail views and the QR button. The QR button opens ConsumeOrderNoQrcodeActivity with
 * the trade number held in detailInfo, and it does nothing while detailInfo is null.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ConsumerInfo;
import com.mellavan.mssclient.bean.EwalletConsumeDetailInfo;

import app.ewallet.callback.ConsumeDetailCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.location.gps.SignatureUtil;
import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;

public class EwalletConsumeDetailActivity extends BaseActivity {
	public ConsumerInfo consumerInfo;
	public LinearLayout detailLayout;
	public ImageView headerIcon;
	
	public TextView statusText;
	public TextView amountText;
	public TextView merchantText;
	public TextView timeText;
	public TextView discountText;
	public TextView payTypeText;
	public TextView orderNoText;
	public TextView remarkText;
	public TextView couponText;
	public ImageView qrcodeButton;

	
	public EwalletConsumeDetailInfo detailInfo;


	@Override
	public int getLayoutId() {
		return R.layout.activity_consume_detail;
	}

	@Override
	public void initViews() {
		consumerInfo = getIntent().getParcelableExtra(
				StringDecoder.decode(new byte[] {}, ""));
		if (consumerInfo == null) {
			Toast.makeText(this, StringDecoder.decode(new byte[] {}, ""),
					Toast.LENGTH_SHORT).show();
			finish();
			// The return stops the request below from being built with a null consumerInfo.
			return;
		}

		showLoadingDialog();
		ParamMap p = new ParamMap();
		p.put(StringDecoder.decode(new byte[] {}, ""),
				StringConstants.ORDER_TYPE);
		p.put(StringDecoder.decode(new byte[] {}, ""),
				StringDecoder.decode(new byte[] {}, ""));
		p.put(StringDecoder.decode(new byte[] {}, ""),
				consumerInfo.getBtradeNo());

		try {
			// The signature is computed over the three parameters before the sign entry is added,
			// so it never covers itself. If signing throws, the request is sent without a sign
			// entry.
			String sign = SignatureUtil.sign(p, StringConstants.SIGN_KEY, "",
					null);
			p.put(StringDecoder.decode(new byte[] {}, ""), sign);
		} catch (Exception e) {
		}

		ApiClient.getInstance().postEncoded(
				StringConstants.CONSUME_DETAIL_URL, p,
				new ConsumeDetailCallback(this));
	}

	@Override
	public void initData() {
		initTitle(StringDecoder.decode(new byte[] {}, ""));
		headerIcon = (ImageView) findViewById(R.id.head_icon);
		qrcodeButton = (ImageView) findViewById(R.id.qrcode_button);
		orderNoText = (TextView) findViewById(R.id.order_no_text);
		statusText = (TextView) findViewById(R.id.status_text);
		amountText = (TextView) findViewById(R.id.amount_text);
		merchantText = (TextView) findViewById(R.id.merchant_text);
		timeText = (TextView) findViewById(R.id.time_text);
		payTypeText = (TextView) findViewById(R.id.pay_type_text);
		discountText = (TextView) findViewById(R.id.discount_text);
		detailLayout = (LinearLayout) findViewById(R.id.detail_layout);
		remarkText = (TextView) findViewById(R.id.remark_text);
		couponText = (TextView) findViewById(R.id.coupon_text);

		qrcodeButton.setOnClickListener(this);
	}

	@Override
	public void onClickEvent(View v) {
		if (v.getId() == R.id.qrcode_button) {
			// detailInfo stays null until something assigns it, so taps before then are ignored.
			if (detailInfo == null) {
				return;
			}
			Intent it = new Intent(this, ConsumeOrderNoQrcodeActivity.class);
			// The trade number comes from the loaded detailInfo and not from the consumerInfo
			// extra.
			it.putExtra(StringDecoder.decode(new byte[] {}, ""), detailInfo.getBtradeNo());
			startActivity(it);
		}
	}

}
