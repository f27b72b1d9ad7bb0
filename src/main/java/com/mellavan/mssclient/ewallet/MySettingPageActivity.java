/*
 * Settings screen for the e-wallet, built on BaseActivity overrides. initViews shows a loading
 * dialog and posts the user id plus a second parameter to the settings-page URL, with
 * SettingPageCallback handling the reply. initData sets the title, binds the views, registers
 * three clickable rows and sets the switch from a stored flag. onResume refreshes the account
 * text. The disable row opens a confirm dialog whose confirm button posts a toggle request
 * carrying the chosen flag, and SettingToggleCallback receives that same flag.
 */
package com.mellavan.mssclient.ewallet;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.SwitchButton;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.SettingPageCallback;
import app.ewallet.callback.SettingToggleCallback;
import app.net.callback.ApiClient;
import app.location.gps.SharedPrefsHelper;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class MySettingPageActivity extends BaseActivity {

	public TextView accountText;
	public LinearLayout pageLayout;
	public SwitchButton openSwitch;

	@Override
	public int getLayoutId() {
		return R.layout.my_setting_page;
	}
	
	@Override
	public void initViews() {
		//显示Loading对话框
		showLoadingDialog();
		
		//设置参数
		ParamMap paramsTwo = new ParamMap();
		paramsTwo.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
		paramsTwo.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
		//请求数据
		ApiClient.getInstance().postEncoded(StringConstants.SETTING_PAGE_URL, paramsTwo, new SettingPageCallback(this));
	}

	@Override
	public void initData() {
		//初始化标题
	    initTitle(StringDecoder.decode(new byte[]{}, ""));
		
		accountText = (TextView) findViewById(R.id.txt_account);
		pageLayout = (LinearLayout) findViewById(R.id.layout_my_page);
		openSwitch = (SwitchButton) findViewById(R.id.txt_disable);
		// This activity is the listener for these three rows, and onClickEvent branches on the
		// same three ids.
		findViewById(R.id.layout_all_open).setOnClickListener(this);
		findViewById(R.id.layout_about).setOnClickListener(this);
		findViewById(R.id.layout_disable).setOnClickListener(this);
		
		// The stored flag defaults to 0 when absent. Only the value 1 checks the switch; any other
		// value leaves it unchecked.
		int openFlag = (int) SharedPrefsHelper.get(StringConstants.OPEN_FLAG_KEY, 0);
		//控制SwitchButton
		if (openFlag == 1) {
			openSwitch.setChecked(true);
		} else {
			openSwitch.setChecked(false);
		}
	}

	public static final int DEFAULT_FLAG = 0;
	/**
	 * 显示对话框
	 */
	public final void showConfirmDialog(final int flag, final String text) {
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		// With cancelling disabled, the back key does not close the dialog, so only the confirm
		// and cancel buttons dismiss it.
		dialog.setCancelable(false);
		View view = View.inflate(this, R.layout.wallet_dialog_default, null);
		//设置xml布局背景
		view.setBackgroundResource(R.drawable.my_dialog_mine_style_background);
		//绑定对话框文本提示
		TextView txtDialog = (TextView) view.findViewById(R.id.dialog_info);
		txtDialog.setText(text);
		dialog.setContentView(view);
		
		Button btnConfirm = (Button) view.findViewById(R.id.dialog_confirm_btn);
		Button btnCancel = (Button) view.findViewById(R.id.dialog_cancel_btn);
		btnConfirm.setText(StringDecoder.decode(new byte[]{}, ""));
		btnCancel.setText(StringDecoder.decode(new byte[]{}, ""));
		
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The confirm dialog is dismissed before the loading dialog appears, so only the
				// loading indicator stays on screen while the request runs.
				dialog.dismiss();
				int defaultFlag = MySettingPageActivity.DEFAULT_FLAG;
				showLoadingDialog();
				//设置参数
				ParamMap paramsThr = new ParamMap();
				// putGeneratedId receives paramsThr and returns subParams. subParams gets the
				// constant 1 and the requested flag, and its toMap() result is then stored back
				// into paramsThr.
				ParamMap subParams = CommonUtils.putGeneratedId(paramsThr, StringDecoder.decode(new byte[]{}, ""));
				subParams.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(1));
				subParams.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(flag));
				paramsThr.put(StringDecoder.decode(new byte[]{}, ""), subParams.toMap());
				// resultParams starts empty and is passed together with paramsThr to
				// putDecodedPair. The object that call returns sends the signed JSON to
				// TOGGLE_URL.
				ParamMap resultParams = new ParamMap();
				//请求数据
				CommonUtils.putDecodedPair(new byte[]{}, "", resultParams, paramsThr)
						.postSignedJson(StringConstants.TOGGLE_URL, resultParams, new SettingToggleCallback(MySettingPageActivity.this, flag));
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		// The dialog is sized to 80% of the window width, truncated to an int: a 1080-pixel-wide
		// window gives 864.
		int width = AppUtils.getWindowWidth(this);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		//设置对话框的宽度
		params.width = (int) (width * 0.8);
		//对话框进入
		CommonUtils.showDialogWithParams(dialog, params);
	}

	@Override
	public void onResume() {
		// Runs on every resume, so the account text also updates after returning from the
		// activities opened by onClickEvent.
		String account = StringConstants.getAccount();
		accountText.setText(account);
		super.onResume();
	}
	
	@Override
	public void onClickEvent(View v) {
		if (v.getId() == R.id.layout_all_open) {
			Intent intent = new Intent(this, ChangeOpenprvActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.layout_about) { //关于
			Intent intent = new Intent(this, AboutEwalletActivity.class);
			startActivity(intent);
		} else if (v.getId() == R.id.layout_disable) { //停用
			// The switch's current state picks the requested flag: checked asks for 0 and
			// unchecked asks for 1. This mirrors initData, where a stored 1 means checked.
			if (openSwitch.isChecked()) {
				showConfirmDialog(0, StringDecoder.decode(new byte[]{}, ""));
			} else {
				showConfirmDialog(1, StringDecoder.decode(new byte[]{}, ""));
			}
		}
	}

}
