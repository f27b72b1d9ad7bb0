/*
 * Handles the reply to the station status request sent by StationPresenter and applies it to the
 * RalsaRaFragment held as the presenter's view. A reply with code 200 is checked against the
 * fragment's selectedType. For type 1 it reads the dc fields, and for type 2 the dt fields. A
 * status of 0 shows that type's message in a dialog. Otherwise, if a button click set
 * pendingRefresh, it restyles the two buttons, saves the type to shared preferences and posts a
 * code 409 event. Any other code, or a network failure, hides loading and shows the message
 * through showError.
 */
package app.ralsara.presenter;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.common.model.GoodsData2;
import app.common.ui.BaseFragment;
import app.util.log.LogHelper;
import app.location.gps.SharedPrefsHelper;
import app.net.callback2.HttpClient;
import app.shop.helper.DialogFactory;
import app.ralsara.view.DismissStateListener;
import app.ralsara.view.RalsaRaFragment;
import app.ralsara.view.StationDismissListener;

import http.HttpCall;
import app.json.JsonUtils;
import messaging.core.bus.MessageBus;

import selbevia.obfuscator.StringDecoder;

/**
 * Reaches the view only through the presenter, so a view nulled by StationPresenter.release stops
 * every UI update from this callback.
 */
public class StationCallback extends HttpClient.ResultCallback {
	public final StationPresenter presenter;

	public StationCallback(StationPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(String body) {
		LogHelper logger = LogHelper.INSTANCE;
		StringDecoder.decodeString(new byte[]{}, "");
		Objects.requireNonNull(logger);
		StnStatusBean result = JsonUtils.parse(body, StnStatusBean.class);
		// Only code 200 reads the status data; any other code takes the else branch and shows the
		// reply's message.
		if(result.getCode() == 200) {
			// A null view means the presenter was released before the reply arrived, so the reply
			// is dropped.
			if(presenter.view != null) {
				((BaseFragment<?>) presenter.view).hideLoading();
				StnStatusBean.StnStatusItemBean status = result.getData();
				RalsaRaFragment fragment = (RalsaRaFragment) presenter.view;
				if (status != null) {
					// selectedType was set by onClick before the request went out. Only 1 and 2
					// are handled; any other value just hides loading.
					int type = fragment.selectedType;
					if (type == 1) {
						// A dcstatus of 0 shows dcmsg in a dialog instead of switching;
						// DismissStateListener handles the dismissal.
						if (status.getDcstatus() == 0) {
							DialogFactory.showMessageDialog(fragment.context, status.getDcmsg(),
									new DismissStateListener(fragment));
						} else if (fragment.pendingRefresh) {
							// Cleared here so that only the first successful reply after a click
							// restyles the buttons and posts the event.
							fragment.pendingRefresh = false;
							List<StationWenAnBean.StationWenAnItemBean> list = fragment.questions;
							if (list != null && list.size() > 0) {
								for (int i = 0; i < fragment.questions.size(); i++) {
									// 比较结果未被使用
									fragment.questions.get(i).getButton()
											.equals(StringDecoder.decodeString(new byte[]{}, ""));
								}
							}
							// Highlights the first button and clears the second: selected drawable
							// with white text versus no background with gray text.
							fragment.btnFirstTab.setBackground(fragment.context.getResources().getDrawable(R.drawable.fillet_selected));
							fragment.btnSecondTab.setBackground(null);
							fragment.btnFirstTab.setTextColor(fragment.context.getResources().getColor(R.color.white));
							fragment.btnSecondTab.setTextColor(fragment.context.getResources().getColor(R.color.gray_8c));
							// pullinInfo comes from the fragment arguments; without it the
							// selection is neither saved nor broadcast.
							if (fragment.pullinInfo != null) {
								fragment.selectedType = 1;
								SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), fragment.selectedType);
								GoodsData2 data = new GoodsData2();
								// Code 409 with page 1 tells bus subscribers that the first type
								// is now selected.
								data.code = 409;
								data.page = fragment.selectedType;
								MessageBus.getInstance().post(data);
							}
						}
					} else if (type == 2) {
						// Mirrors the type 1 branch using the dt fields, and
						// StationDismissListener for the dialog.
						if (status.getDtstatus() == 0) {
							DialogFactory.showMessageDialog(fragment.context, status.getDtmsg(),
									new StationDismissListener(fragment));
						} else if (fragment.pendingRefresh) {
							fragment.pendingRefresh = false;
							List<StationWenAnBean.StationWenAnItemBean> list = fragment.questions;
							if (list != null && list.size() > 0) {
								for (int i = 0; i < fragment.questions.size(); i++) {
									// 比较结果未被使用
									fragment.questions.get(i).getButton()
											.equals(StringDecoder.decodeString(new byte[]{}, ""));
								}
							}
							// Reverse styling from the type 1 branch: the second button is
							// highlighted and the first is grayed.
							fragment.btnSecondTab.setBackground(fragment.context.getResources().getDrawable(R.drawable.fillet_selected));
							fragment.btnFirstTab.setBackground(null);
							fragment.btnFirstTab.setTextColor(fragment.context.getResources().getColor(R.color.gray_8c));
							fragment.btnSecondTab.setTextColor(fragment.context.getResources().getColor(R.color.white));
							if (fragment.pullinInfo != null) {
								fragment.selectedType = 2;
								SharedPrefsHelper.put(StringDecoder.decodeString(new byte[]{}, ""), fragment.selectedType);
								GoodsData2 data = new GoodsData2();
								data.code = 409;
								data.page = fragment.selectedType;
								MessageBus.getInstance().post(data);
							}
						}
					}
				}
			}
		}else {
			// Error path for non-200 codes, likewise skipped once the view is released.
			if(presenter.view != null) {
				((BaseFragment<?>) presenter.view).hideLoading();
				((RalsaRaFragment) presenter.view).showError(result.getMessage());
			}
		}
	}

	/**
	 * For network failures, showError shows nothing when the exception message is null or empty,
	 * since TextUtils.isEmpty treats both as empty.
	 */
	@Override
	public void onFailure(HttpCall httpCall, IOException e) {
		LogHelper logger = LogHelper.INSTANCE;
		StringDecoder.decodeString(new byte[]{}, "");
		e.getMessage();
		Objects.requireNonNull(logger);
		if(presenter.view != null) {
			((BaseFragment<?>) presenter.view).hideLoading();
			((RalsaRaFragment) presenter.view).showError(e.getMessage());
		}
	}
}
