/*
 * The change-password screen. It checks the trimmed new password, which must be exactly 6
 * characters, and a non-empty confirmation. AppUtils.checkSimplePassword can then reject the
 * password with its own message, and the two entries must match. Only then are nested parameter
 * maps built around an MD5 hash of the new password and posted as signed JSON to
 * ChangePasswordCallback. The back control opens ArriveStationAddOilActivity and finishes this
 * screen.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.ewallet.ui.AppUtils;
import app.ewallet.callback.ChangePasswordCallback;
import app.config.values.StringConstants;
import app.dialog.BaseActivity;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class EwChangePasswordActivity extends BaseActivity {
	public EditText newPasswordEdit;
	public EditText confirmPasswordEdit;
	public Button submitButton;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_change_password;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initData() {
		initTitle(StringDecoder.decode(new byte[] {}, ""));
		findViewById(R.id.title_back_text).setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.submit_button);
		newPasswordEdit = (EditText) findViewById(R.id.new_password_edit);
		confirmPasswordEdit = (EditText) findViewById(R.id.confirm_password_edit);
		submitButton.setOnClickListener(this);
	}

	@Override
	public void onClickEvent(View v) {
		
		// finish removes this screen from the back stack, so Back from the next screen does not
		// return here.
		if (v.getId() == R.id.title_back_text) {
			Intent intent = new Intent(this, ArriveStationAddOilActivity.class);
			startActivity(intent);
			finish();
		} else if (v.getId() == R.id.submit_button) {
			String newPassword = CommonUtils
					.getTrimmedText(newPasswordEdit);
			String confirmPassword = CommonUtils
					.getTrimmedText(confirmPasswordEdit);

			// The length must be exactly 6, so "12345" and "1234567" are both rejected. The text
			// was trimmed, so " 123456 " passes as "123456".
			if (TextUtils.isEmpty(newPassword) ||newPassword.length() != 6 ) {
				Toast.makeText(
						this,
						StringDecoder.decode(new byte[] {}, ""),
						Toast.LENGTH_SHORT).show();

				return;
			}
			if (TextUtils.isEmpty(confirmPassword)) {
				Toast.makeText(
						this,
						StringDecoder.decode(new byte[] {}, ""),
						Toast.LENGTH_SHORT).show();
				return;
			}

			// A non-empty return value is treated as the reason for rejection and is shown as is.
			String simplePassword = AppUtils
					.checkSimplePassword(newPassword);
			if (!TextUtils.isEmpty(simplePassword)) {
				Toast.makeText(this, "" + simplePassword, Toast.LENGTH_SHORT)
						.show();
				return;
			}

			// The match check comes after the simple-password check, so a mismatch is reported
			// only once the new password itself is acceptable.
			if (!newPassword.equals(confirmPassword)) {
				Toast.makeText(
						this,
						StringDecoder.decode(new byte[] {}, ""),
						Toast.LENGTH_SHORT).show();
				return;
			}
			
			showLoadingDialog();
			ParamMap subParams = new ParamMap();
			// params comes from putGeneratedId over subParams and is later stored back into
			// subParams under its own key, which gives the request a nested structure.
			ParamMap params = CommonUtils.putGeneratedId(subParams,
					StringDecoder.decode(new byte[] {}, ""));
			params.put(StringDecoder.decode(new byte[] {}, ""),
					AppUtils.md5Encrypt(newPassword));
			params.put(StringDecoder.decode(new byte[] {}, ""), 1);

			subParams.put(StringDecoder.decode(new byte[] {}, ""), params);

			ParamMap requestParams = new ParamMap();
			// The object returned by putDecodedPair is the one that posts requestParams as signed
			// JSON.
			CommonUtils.putDecodedPair(new byte[] {}, "", requestParams, subParams)
					.postSignedJson(StringConstants.CHANGE_PASSWORD_URL,
							requestParams, new ChangePasswordCallback(this));

		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
