/*
 * Shows the user's recommendation code screen. onCreate binds the views and builds the mobile
 * number with its fourth to seventh characters replaced. It fills the code, mobile and title text,
 * and registers the activity as click listener for the close image and both buttons. onClick
 * branches on the view id: close finishes the activity, copy puts both displayed texts on the
 * clipboard and shows a toast, and toggle swaps the info layout for the code layout.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class MyRecommendationCodeActivity extends Activity implements View.OnClickListener{

	public LinearLayout infoLayout,codeLayout;
	public Button copyButton,toggleButton;
	public TextView titleText, codeText, mobileText;
	public ImageView closeImage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		setContentView(R.layout.ewallet_recommendation_code);

		//初始化控件
		closeImage = (ImageView) findViewById(R.id.close_image);
		titleText = (TextView) findViewById(R.id.dialog_one);
		codeText = (TextView) findViewById(R.id.txt_code);
		mobileText = (TextView) findViewById(R.id.txt_mobile);
		copyButton = (Button) findViewById(R.id.btn_copy);
		toggleButton = (Button) findViewById(R.id.btn_toggle);
		codeLayout = (LinearLayout) findViewById(R.id.layout_code);
		infoLayout = (LinearLayout) findViewById(R.id.layout_info);
		// All three views share this activity as listener, so onClick must tell them apart by view
		// id.
		copyButton.setOnClickListener(this);
		toggleButton.setOnClickListener(this);
		closeImage.setOnClickListener(this);

		//设置数据
		//替换第4到第7位字符
		String str = StringConstants.getMobile().substring(0, 3) + StringDecoder.decode(new byte[]{}, "") + 
				StringConstants.getMobile().substring(7, StringConstants.getMobile().length());
		// str keeps indexes 0–2 and 7 onward of the mobile, so an 11-character number such as
		// 13812345678 keeps 138 and 5678 around the inserted text. A mobile shorter than 7
		// characters makes substring throw. codeInfo then puts the user name in front of str.
		StringBuilder codeInfo = new StringBuilder().append(StringConstants.getUserName()).append(str);
		// Whatever appendDecoded returns here is what the copy button later reads back out of
		// codeText.
		String txtCode = CommonUtils.appendDecoded(new byte[]{}, "", codeInfo);
		String cond = StringDecoder.decode(new byte[]{}, "") + StringConstants.getRecommendCode();
		codeText.setText(txtCode);
		mobileText.setText(cond);
		titleText.setText(StringConstants.getRecommendCode());
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.close_image) {
			//关闭当前Activity
			finish();

		} else if (id == R.id.btn_copy) {
		    ClipboardManager cmb = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, ""));
		    String textString = codeText.getText().toString();
		    String textString2 = mobileText.getText().toString();
		    // Both texts are read from the TextViews at click time and joined with a single
		    // newline, so the clipboard holds exactly what the screen shows.
		    cmb.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(new byte[]{}, ""), textString+"\n" +textString2));
			Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

		} else if (id == R.id.btn_toggle) {
			// The swap only goes one way: nothing in this class makes infoLayout visible again.
			infoLayout.setVisibility(View.GONE);
			codeLayout.setVisibility(View.VISIBLE);

		}
	}

}
