/*
 * Fragment that shows a station's goods categories as tabs, plus two buttons choosing a type, 1 or
 * 2. afterViewCreated reads pullinInfo and selectedType from the arguments and requests the
 * category list. onResume requests the question list each time the fragment resumes. A button
 * click sets selectedType and pendingRefresh, asks the presenter for the station status and posts
 * a code 199 event straight away. StationCallback and StationDismissListener later restyle the
 * buttons from the reply. Fields are public because those callbacks read and write them directly.
 */
package app.ralsara.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.StationWenAnBean;
import com.mellavan.mssclient.shopraise.bean.CategoryListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.common.model.GoodsData2;
import app.common.ui.BaseFragment;
import app.net.callback2.HttpClient;
import app.util.log.LogHelper;
import app.ui.pager.TabPagerAdapter;
import app.ralsara.presenter.CategoryListCallback;
import app.ralsara.presenter.StationPresenter;
import app.ralsara.presenter.StationView;
import app.ralsara.presenter.StationWenAnCallback;

import selbevia.obfuscator.StringDecoder;

import messaging.core.bus.MessageBus;

/**
 * 加油站商品分类页面
 */
public class RalsaRaFragment extends BaseFragment<StationPresenter>
	implements View.OnClickListener, StationView {

	public static final String KEY_PULLIN_INFO = StringDecoder.decodeString(new byte[]{}, "");
	public static final String KEY_INDEX = StringDecoder.decodeString(new byte[]{}, "");

	public TabLayout tabLayout;
	public TabPagerAdapter tabAdapter;
	public ViewPager viewPager;
	public List<CategoryListBean.CategoryInfo> categories;
	public List<Fragment> fragments;
	public TextView tvTitle;
	public TextView tvSecondStatus;
	public TextView btnFirstTab;
	public TextView btnSecondTab;
	public LinearLayout bottomLayout;
	public AddOilPullinInfo pullinInfo;
	/**
	 * Starts at 1, replaced from the arguments, by onClick, by StationCallback and by
	 * StationDismissListener.
	 */
	public int selectedType = 1;
	/**
	 * LinkedHashMap keeps insertion order; StationDismissListener sends this map in its code 1
	 * event.
	 */
	public Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsMap = new LinkedHashMap<>();
	/**
	 * Sent with every select event.
	 */
	public List<StationWenAnBean.StationWenAnItemBean> questions;
	/**
	 * Set by onClick and cleared by StationCallback once it restyles the buttons, so only
	 * click-triggered replies change the buttons.
	 */
	public boolean pendingRefresh;

	@Override
	public void showError(String error) {
		// Null and empty messages both count as empty here, so no toast appears for them.
		if(!TextUtils.isEmpty(error)) {
			Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public int getLayoutId() {
		return 2131493188;
	}

	@Override
	public void startPresenter() {
		super.startPresenter();
		// Created after the base setup; the presenter keeps this fragment as its view.
		presenter = new StationPresenter(this);
	}

	@Override
	public void afterViewCreated() {
		final Bundle arguments = getArguments();
		if(arguments != null) {
			pullinInfo = arguments.getParcelable(KEY_PULLIN_INFO);
			// getInt returns 0 when the key is absent; neither reply handler acts on 0.
			selectedType = arguments.getInt(KEY_INDEX);
		}
		StationPresenter presenter = this.presenter;
		// pullinInfo must be in the arguments, because it is read here without a null check.
		String tid = pullinInfo.getTenantid();
		// Loading is shown only while the presenter still holds the view.
		StationView view = presenter.view;
		if (view != null) {
			((BaseFragment<?>) view).showLoading();
		}
		// The request body is a single key/value carrying the tenant id; CategoryListCallback
		// handles the reply.
		ArrayList list = CommonUtils.singletonList(new HttpClient.KeyValue(
			StringDecoder.decodeString(new byte[]{}, ""), tid
		));
		LogHelper logger = LogHelper.INSTANCE;
		StringDecoder.decodeString(new byte[]{}, "");
		String url = StringConstants.CATEGORY_URL;
		Objects.requireNonNull(logger);
		HttpClient.getInstance().postList(
			url, list,
			new CategoryListCallback(presenter)
		);
	}

	/**
	 * 发送选中事件
	 */
	public final void sendSelectEvent(int index) {
		// Code 199 carries the chosen type in page and the current question list for bus
		// subscribers.
		GoodsData2 data = new GoodsData2();
		data.code = 199;
		data.page = index;
		data.stationItems = questions;
		MessageBus.getInstance().post(data);
	}

	@Override
	public void initView() {
		super.initView();
		viewPager = rootView.findViewById(R.id.oil_statationd_vp);
		tabLayout = rootView.findViewById(R.id.oil_station_list_tabl);
		tvTitle = rootView.findViewById(R.id.station_tvtitle);
		tvSecondStatus = rootView.findViewById(R.id.tv_second_status);
		bottomLayout = rootView.findViewById(R.id.oil_station_pay_btnlayout);
		btnFirstTab = rootView.findViewById(R.id.tab_first_btn);
		btnSecondTab = rootView.findViewById(R.id.tab_second_btn);
		btnFirstTab.setOnClickListener(this);
		btnSecondTab.setOnClickListener(this);
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				TabPagerAdapter adapter = tabAdapter;
				// 重建所有标签视图为未选中样式
				for (int i = 0; i < fragments.size(); i++) {
					TabLayout.Tab tabAt = tabLayout.getTabAt(i);
					if (tabAt != null) {
						View customView = tabAt.getCustomView();
						if (customView != null) {
							// Detaches the old custom view first, since an Android view can have
							// only one parent.
							ViewParent parent = customView.getParent();
							if (parent != null) {
								((ViewGroup) parent).removeView(customView);
							}
						}
						View tabView = LayoutInflater.from(adapter.context).inflate(2131493218, null);
						TextView tabTitle = tabView.findViewById(R.id.ti_tab_title);
						View tabIndicator = tabView.findViewById(R.id.v_indicator);
						ImageView tabIcon = tabView.findViewById(2131297264);
						// Only a tab whose label equals a fixed string gets the icon; every other
						// tab hides it.
						if (adapter.categories.get(i).getLabel()
								.equals(StringDecoder.decodeString(new byte[]{}, ""))) {
							tabIcon.setVisibility(View.VISIBLE);
							tabIcon.setImageResource(2131231306);
						} else {
							tabIcon.setVisibility(View.GONE);
						}
						// Unselected style: hidden indicator, 14sp title.
						tabIndicator.setVisibility(View.INVISIBLE);
						tabIndicator.setBackgroundColor(adapter.context.getColor(R.color.white));
						tabTitle.setTextColor(adapter.context.getColor(2131099698));
						tabTitle.setTextSize(14);
						tabTitle.setText(adapter.categories.get(i).getLabel());
						tabAt.setCustomView(tabView);
					}
				}
				// The loop above gave this tab a fresh custom view, which is now restyled as
				// selected: 18sp bold title and a visible indicator.
				View indicator = tab.getCustomView().findViewById(R.id.v_indicator);
				TextView title = tab.getCustomView().findViewById(R.id.ti_tab_title);
				title.setTextSize(18);
				title.getPaint().setFakeBoldText(true);
				title.setTextColor(context.getColor(R.color.black_33));
				indicator.setVisibility(View.VISIBLE);
				indicator.setBackgroundColor(context.getColor(R.color.black_33));
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		// Both buttons run the same steps and differ only in the type, 1 or 2.
		if (v.getId() == R.id.tab_first_btn) {
			selectedType = 1;
			pendingRefresh = true;
			// The status reply decides the outcome: either a blocking dialog, or button restyling
			// because pendingRefresh is now true.
			presenter.requestStationStatus(pullinInfo.getStncode(),pullinInfo.getTenantid());
			// Posted before the status reply arrives, so subscribers see the new type even if the
			// reply later shows a dialog.
			sendSelectEvent(selectedType);
		}else if(v.getId()== R.id.tab_second_btn) {
			selectedType = 2;
			pendingRefresh = true;
			presenter.requestStationStatus(pullinInfo.getStncode(),pullinInfo.getTenantid());
			sendSelectEvent(selectedType);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		StationPresenter presenter = this.presenter;
		StationView view = presenter.view;
		if (view != null) {
			((BaseFragment<?>) view).showLoading();
		}
		// Reloads the question list on every resume; StationWenAnCallback handles the reply.
		HttpClient.getInstance().get(
			StringConstants.QUESTIONS_URL, new StationWenAnCallback(presenter)
		);
	}
}
