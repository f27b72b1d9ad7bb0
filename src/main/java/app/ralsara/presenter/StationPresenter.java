/*
 * Presenter for the station fragment. It keeps the view and sends the station status request,
 * whose reply StationCallback applies to that view.
 */
package app.ralsara.presenter;

import java.lang.ref.WeakReference;
import java.util.Date;

import app.common.ui.BaseFragment;
import app.common.ui.LoadingView;
import app.common.ui.Presenter;
import app.config.values.StringConstants;
import app.net.callback2.HttpClient;
import app.shop.helper.DateFormatUtil;

import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;

public class StationPresenter implements Presenter {

	static {
		StringDecoder.decodeString(new byte[]{}, "");
	}

	/**
	 * Strong reference read by StationCallback; release sets it to null so late replies skip UI
	 * work.
	 */
	public StationView view;
	public WeakReference<LoadingView> requestRef;

	public StationPresenter(StationView view) {
		// The view is wrapped in a WeakReference and read back straight away, so view holds the
		// same object strongly.
		this.requestRef = new WeakReference<LoadingView>(view);
		this.view = (StationView) requestRef.get();
	}

	@Override
	public void release() {
		if(view != null) {
			view = null;
		}
	}

	/**
	 * 获取门店状态
	 */
	public void requestStationStatus(String stn, String tid) {
		if(view != null) {
			((BaseFragment<?>) view).showLoading();
		}
		// Posts the station code, the tenant id and the current time formatted as text; the reply
		// goes to a new StationCallback bound to this presenter.
		ParamMap params = new ParamMap();
		params.put(StringDecoder.decodeString(new byte[]{}, ""), stn);
		params.put(StringDecoder.decodeString(new byte[]{}, ""), tid);
		params.put(StringDecoder.decodeString(new byte[]{}, ""), DateFormatUtil.formatFormat2(new Date(), StringDecoder.decodeString(new byte[]{}, "")));
		HttpClient.getInstance().postParams(StringConstants.STATION_STATUS_URL, params, new StationCallback(this));
	}

	@Override
	public void start() {
	}
}
