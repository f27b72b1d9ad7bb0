/*
 * Runs when the status dialog opened for type 2 is dismissed, and resets the fragment to type 1.
 * It saves that type to shared preferences and posts a code 1 event carrying the fragment's goods
 * map. It then restyles the buttons so the first is highlighted, matching StationCallback's type 1
 * styling.
 */
package app.ralsara.view;

import com.mellavan.mssclient.R;

import app.common.model.GoodsData2;
import app.location.gps.SharedPrefsHelper;
import app.shop.helper.DialogFactory;

import messaging.core.bus.MessageBus;

import selbevia.obfuscator.StringDecoder;

public class StationDismissListener implements DialogFactory.DismissCallback {
	public final RalsaRaFragment fragment;

	public StationDismissListener(RalsaRaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void dismiss() {
		fragment.selectedType = 1;
		SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), fragment.selectedType);
		GoodsData2 data = new GoodsData2();
		// Code 1 carries goodsMap instead of a page number.
		data.code = 1;
		data.goodsMap = fragment.goodsMap;
		MessageBus.getInstance().post(data);
		fragment.btnFirstTab.setBackground(
				fragment.context
						.getResources()
						.getDrawable(R.drawable.fillet_selected)
		);
		fragment.btnSecondTab.setBackground(null);
		fragment.btnSecondTab.setTextColor(
				fragment.context
						.getResources()
						.getColor(R.color.gray_8c)
		);
		fragment.btnFirstTab.setTextColor(fragment.context.getResources().getColor(
				R.color.white));
	}
}
