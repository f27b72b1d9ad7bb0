/*
 * Empty activity on BaseActivity: it reports layout id 0, and its view, data and click hooks do
 * nothing.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.view.View;

import app.dialog.BaseActivity;

public class ArriveStationAddOilingActivityWithShop extends BaseActivity {

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void initViews() {
		
	}

	@Override
	public void initData() {
		
	}

	@Override
	public void onClickEvent(View v) {
		
	}

}
