/*
 * Builds a tabbed radio list for the province the device is in. initView creates a confirm dialog
 * and starts a location request. The province name from the result, minus its last character, is
 * matched against the province list from CommonRequest to find a code. setupTabs then adds three
 * tab beans, one of them carrying that code, each backed by a RadioPlayListFragment2 in the
 * ViewPager. The requesting flag keeps a single province request in flight, both callbacks end in
 * setupTabs, and a static block installs the default pull-to-refresh header and footer for
 * SmartRefreshLayout.
 */
package com.draroren.ag35.remotekey.multimedia.ui.radiolist;

import com.selrotro.lib.smart.assistant.R;
import app.res.lib.core.ids.StyleIds;
import com.draroren.ag35.remotekey.multimedia.base.LazyLoadFragment;
import com.draroren.ag35.remotekey.multimedia.ui.dialog.ConfirmDialog;
import com.blankj.utilcode.util.SPStaticUtils;
import app.map.listener.LocationHelper;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.flyco.tablayout.SlidingTabLayout;
import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.ximalaya.ting.android.opensdk.datatrasfer.CommonRequest;
import com.ximalaya.ting.android.opensdk.datatrasfer.IDataCallBack;
import com.ximalaya.ting.android.opensdk.model.live.provinces.Province;
import com.ximalaya.ting.android.opensdk.model.live.provinces.ProvinceList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class RadioListFragment extends LazyLoadFragment {
    @BindView(R.id.tl)
    public SlidingTabLayout tl;
    @BindView(R.id.vp)
    public ViewPager vp;
    /**
     * 瀑布列表区域
     */
    public List<CommTapBean> tabBeans = new ArrayList<>();

    /**
     * Filled by setupTabs with one RadioPlayListFragment2 per tab bean and handed to the tab
     * layout along with the titles.
     */
    public ArrayList<Fragment> tabFragments = new ArrayList<>();

    static {
        //全局设置主题颜色
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The first id is the primary (background) color and the second is the accent, so
                // the header draws in refresh_accent over a transparent background.
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.refresh_accent);
                // setEnableLastTime(false) removes the last-refresh time line under the header
                // text.
                return new ClassicsHeader(context).setEnableLastTime(false);//指定为经典Header
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context).setTextSizeTitle(20.0F);
            }
        });
    }

    public static RadioListFragment newInstance(String senderUserId) {
        RadioListFragment fragment = new RadioListFragment();
        Bundle args = new Bundle();
        // initView reads this value back into provinceArgument using a key produced by the same
        // decode call.
        args.putString(StringDecoder.decode(new byte[]{}, ""), senderUserId);
        fragment.setArguments(args);
        return fragment;
    }


    public ConfirmDialog loadingDialog;

    /**
     * Static accessor that lets the dialog's anonymous listener reach loadingDialog.
     */
    public static ConfirmDialog getLoadingDialog(RadioListFragment fragment) {
        return fragment.loadingDialog;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio_list;
    }
    /**
     * The code setupTabs receives when the request fails or no province name matches; onSuccess
     * resets it to a decoded default before matching.
     */
    public String provinceCode = StringDecoder.decode(new byte[]{}, "");
    /**
     * True while a province request is in flight; requestProvinces returns at once while it is
     * set, and both callbacks clear it before calling setupTabs.
     */
    public boolean requesting = false;
    /**
     * Stays null until a response arrives with a non-empty list while the fragment has a host
     * activity.
     */
    public List<Province> provinces = null;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            provinceArgument = getArguments().getString(StringDecoder.decode(new byte[]{}, ""));
        }
        // Confirm builds the tabs from whatever provinceCode holds at that moment, and cancel
        // closes the whole host activity.
        loadingDialog = new ConfirmDialog(hostActivity);
        loadingDialog.setOnActionListener(new ConfirmDialog.OnActionListener() {
            @Override
            public void onConfirm() {
                setupTabs(provinceCode);
                getLoadingDialog(RadioListFragment.this).dismiss();
            }

            @Override
            public void onCancel() {
                getLoadingDialog(RadioListFragment.this).dismiss();
                getHostActivity(RadioListFragment.this).finish();
            }
        });

        // Results go to onLocationResult, which stops and destroys the location client on the
        // first result it receives.
        LocationHelper.getInstance(getActivity()).setLocationListener(location -> onLocationResult(location));
        LocationHelper.getInstance(getActivity()).startLocation();
        // A zero indicator height hides the underline beneath the selected tab.
        tl.setIndicatorHeight(0);
    }

    // 解析定位结果
    private void onLocationResult(AMapLocation location) {
        LocationHelper.getInstance(getActivity()).destroyLocation();
        LocationHelper.getInstance(getActivity()).stopLocation();
        // The raw name is saved to shared preferences before trimming, so the stored value keeps
        // its last character.
        String provinceName = location.getProvince();
        SPStaticUtils.put(StringDecoder.decode(new byte[]{}, ""), provinceName);
        // 去掉省份名称的最后一个字
        if (provinceName != null && provinceName.length() > 0) {
            // For example, a three-character name "ABC" becomes "AB"; a null or empty name skips
            // this step and reaches requestProvinces unchanged.
            provinceName = provinceName.substring(0, provinceName.length() - 1);
        }
        requestProvinces(provinceName);
    }

    public void requestProvinces(String provinceName) {
        if (requesting) {
            return;
        }
        requesting = true;
        // requesting stays true until one of the two callback methods below runs.
        CommonRequest.getProvinces(new HashMap<>(), new IDataCallBack<ProvinceList>() {
            @Override
            public void onSuccess(ProvinceList provinceList) {
                // 解析数据
                provinceCode = StringDecoder.decode(new byte[]{}, "");
                // This empty branch keeps the default code when the list is missing or empty, or
                // when the fragment has no host activity, and then still goes on to setupTabs.
                if (provinceList == null || provinceList.getProvinceList() == null
                        || provinceList.getProvinceList().size() == 0
                        || getAttachedActivity(RadioListFragment.this) == null) { // 数据无效时保留默认代码
                } else {
                    provinces = provinceList.getProvinceList();
                    // Linear scan: the first province whose name exactly equals the trimmed name
                    // supplies the code. A name that matches no entry leaves the default.
                    if (provinceName != null && !provinceName.equals("")) {
                        for (int i = 0; i < provinces.size(); i++) {
                            if (provinceName.equals(provinces.get(i).getProvinceName())) {
                                // Concatenating with "" turns the code into a String whatever
                                // numeric type getProvinceCode returns.
                                provinceCode = "" + provinces.get(i).getProvinceCode();
                                break;
                            }
                        }
                    } else {
                        provinceCode = StringDecoder.decode(new byte[]{}, "");
                    }
                }
                requesting = false;
                setupTabs(provinceCode);
            }

            @Override
            public void onError(int i, String s) {
                requesting = false;
                setupTabs(provinceCode);
            }
        });
    }

    /**
     * Set from the fragment arguments in initView.
     */
    public String provinceArgument;

    @Override
    public void onPause() {
        super.onPause();
        // Stops location updates once the fragment pauses; onLocationResult does the same when a
        // result arrives.
        LocationHelper.getInstance(getActivity()).stopLocation();
        LocationHelper.getInstance(getActivity()).destroyLocation();
    }


    public void setupTabs(String code) {
        // Three beans are added in a fixed order; only the second carries the province code, and
        // the others use decoded constants.
        tabBeans.add(new CommTapBean(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleBase)));
        tabBeans.add(new CommTapBean(StringDecoder.decode(new byte[]{}, ""), code, StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleBase)));
        tabBeans.add(new CommTapBean(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleBase)));
        List<String> titles = new ArrayList<>();
        for (CommTapBean commTapBean : tabBeans) {
            // Each bean is mapped by its tag name to a title and to a RadioPlayListFragment2 that
            // receives that tag name, so a title and a fragment are added together.
            if (commTapBean.getTagName().equals(StringDecoder.decode(new byte[]{}, ""))) {
                titles.add(StringDecoder.decode(new byte[]{}, ""));
                tabFragments.add(RadioPlayListFragment2.newInstance(StringDecoder.decode(new byte[]{}, ""), commTapBean.getTagName()));
            } else if (commTapBean.getTagName().equals(StringDecoder.decode(new byte[]{}, ""))) {
                titles.add(StringDecoder.decode(new byte[]{}, ""));
                tabFragments.add(RadioPlayListFragment2.newInstance(StringDecoder.decode(new byte[]{}, ""), commTapBean.getTagName()));
            } else {
                titles.add(StringDecoder.decode(new byte[]{}, ""));
                tabFragments.add(RadioPlayListFragment2.newInstance(StringDecoder.decode(new byte[]{}, ""), commTapBean.getTagName()));
            }
        }
        // toArray fills cates, which is sized to titles, with the titles in order; setViewPager
        // pairs them with tabFragments under hostActivity.
        String[] cates = new String[titles.size()];
        tl.setViewPager(vp, titles.toArray(cates), hostActivity, tabFragments);
    }

    /**
     * getHostActivity and getAttachedActivity both return hostActivity; onSuccess uses the null
     * check on it to skip parsing when the fragment has no activity.
     */
    public static FragmentActivity getHostActivity(RadioListFragment fragment) {
        return fragment.hostActivity;
    }

    public static FragmentActivity getAttachedActivity(RadioListFragment radioListFragment) {
        return radioListFragment.hostActivity;
    }
}
