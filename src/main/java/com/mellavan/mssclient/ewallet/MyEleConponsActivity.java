/*
 * Shows the user's electronic coupons in three tabs, each a PagedListFragment created with its own
 * argument and hosted in a ViewPager through TabFragmentAdapter. Tab selection and page changes go
 * to listeners that receive this activity. The submit view posts a signed request to
 * ELE_COUPON_URL, whose response is handled by EleCouponsCallback.
 */
package com.mellavan.mssclient.ewallet;

import app.json.JsonUtils.ParamMap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.MyTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.ewallet.callback.EleCouponsCallback;
import com.client.core.callback.CouponTabSelectedListener;
import com.client.core.callback.CouponPageChangeListener;
import app.ewallet.callback.PagedListFragment;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class MyEleConponsActivity extends BaseActivity {

    public ViewPager viewPager;

    public MyTabLayout tabLayout;

    /**
     * Title order must match the fragment order index by index, since tabs and pages are paired by
     * position.
     */
    public List<String> tabTitles = new ArrayList<>();

    public TextView submitView;

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_ele_coupon_layout;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        //初始化数据
        initTitle(StringDecoder.decode (new byte[] {}, ""));

        tabTitles.add(StringDecoder.decode (new byte[] {}, ""));
        tabTitles.add(StringDecoder.decode (new byte[] {}, ""));
        tabTitles.add(StringDecoder.decode (new byte[] {}, ""));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (MyTabLayout) findViewById(R.id.tabLayout);
        submitView = (TextView) findViewById(R.id.submitView);

        //viewpager+fragment
        List<Fragment> fragments = new ArrayList<>();

        Fragment canUse = new PagedListFragment (StringDecoder.decode (new byte[] {}, ""));
        Fragment used = new PagedListFragment (StringDecoder.decode (new byte[] {}, ""));
        Fragment invalid = new PagedListFragment (StringDecoder.decode (new byte[] {}, ""));

        fragments.add(canUse);
        fragments.add(used);
        fragments.add(invalid);
        // Only the visible fragment reaches the resumed state; the other pages stop at started.
        TabFragmentAdapter adapter = new TabFragmentAdapter (getSupportFragmentManager(),FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,fragments);

        viewPager.setAdapter(adapter);
        //预加载数量
        viewPager.setOffscreenPageLimit(3);

        tabLayout.setTitle(tabTitles);

        tabLayout.addOnTabSelectedListener(new CouponTabSelectedListener (this));

        viewPager.addOnPageChangeListener(new CouponPageChangeListener (this));

        submitView.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        if(v.getId() == R.id.submitView){
            // This method does not dismiss the dialog; the callback that gets this activity
            // handles the response.
            showLoadingDialog();

            JSONObject map = new JSONObject();
            map.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringThirteen());
            map.put(StringDecoder.decode (new byte[] {}, ""), StringConstants.getStringOne());

            // The JSONObject is serialized and parsed back into a Map so that buildSignature can
            // turn it into a signed ParamMap.
            ParamMap pr = AppUtils.buildSignature((Map) JSON.parse(map.toJSONString()));

            ApiClient.getInstance().postWithTimestamp(StringConstants.ELE_COUPON_URL, pr, new EleCouponsCallback(this));
        }
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to this activity. It pages
     * over a fixed list supplied by the caller.
     */
    public class TabFragmentAdapter extends FragmentPagerAdapter{

        public List<Fragment> fragments;

        public TabFragmentAdapter(FragmentManager fm, int behavior,List<Fragment> fragments){
            super(fm,behavior);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same fragment instances each time rather than creating new ones, so the
            // list must not be empty or shorter than getCount.
            return fragments.get(position);
        }
    }
}
