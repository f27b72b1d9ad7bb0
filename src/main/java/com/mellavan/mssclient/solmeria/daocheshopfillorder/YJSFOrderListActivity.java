/*
 * Shows an order list split into tabs, with one list fragment per tab title and a title-bar button
 * that opens or closes a popup menu. initData reads the starting tab index from the launching
 * intent, builds one tab and one OrderListFragment per entry of tabTitles, links them to the
 * ViewPager through CouponTabAdapter, and moves to the starting tab. Clicks on the title-bar
 * button reach onClickEvent, which shows or hides an ArriveDialog anchored on the content layout
 * and swaps the button icon to match. The dialog is built on the first click and reused after
 * that.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mellavan.mssclient.R;

import java.util.ArrayList;
import java.util.List;

import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.BottomDialog;
import app.popup.widget.core.CircleOverlay;
import app.solriza.shop.callback.OrderListErrorListener;
import app.solriza.shop.callback.OrderListExitListener;
import app.solriza.shop.callback.PaymentLauncher;
import app.solriza.shop.callback.OrderListFragment;
import app.common.model.TextHolder;
import app.common.ui.BaseMvpActivity;
import app.order.list.adapter.CouponTabAdapter;
import app.ralsara.cart.ui.ArriveDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

/**
 * The tab-selection callbacks are all empty, because page changes are driven by the TabLayout and
 * ViewPager link made in initData.
 */
public class YJSFOrderListActivity extends BaseMvpActivity implements TabLayout.BaseOnTabSelectedListener {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public CouponTabAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The length of this array (five) sets how many tabs and fragments initData creates, so adding
     * a title adds one tab and one fragment with the next index.
     */
    public String[] tabTitles = new String[]{StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")};
    public LinearLayout contentLayout2;

    public ImageView statusIcon;

    /**
     * This stays null until the title-bar button is first clicked, and the same dialog is reused
     * for the rest of the activity's life.
     */
    public ArriveDialog yjsfPopup = null;

    public LinearLayout toggleLayout;    public int initialTab;

    @Override
    public void onPreInit() {

    }

    @Override
    public void initTitle(String titleText) {
        titleView8 = (TextView) findViewById(R.id.title_content_textview);
        titleView8.setText(titleText);
        findViewById(R.id.title_back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_list_layout;

    }    public TextView titleView8;

    @Override
    public void initData() {
        // If the extra is missing, the value is 0 and the first tab opens.
        initialTab = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        contentLayout2= (LinearLayout) findViewById(R.id.content_layout);
        findViewById(R.id.title_other_txt).setVisibility(View.GONE);
        findViewById(R.id.title_other_layout).setVisibility(View.GONE);

        statusIcon= (ImageView) findViewById(R.id.img_right);

        toggleLayout= (LinearLayout) findViewById(R.id.title_more_layout);
        // The activity itself is the click listener, and onClickEvent matches this view's id to
        // toggle the popup.
        toggleLayout.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        //这里给TabLayout添加Tab，有多少个就添加多少个
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
        }
        tabLayout.addOnTabSelectedListener(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        //Fragment，有多少个就加进去多少个
        for (int i = 0; i < tabTitles.length; i++) {
            // Each fragment gets its tab index, 0 to 4, so it knows which list it serves.
            OrderListFragment fragment = new OrderListFragment(i);
            fragments.add(fragment);
        }
        pagerAdapter = new CouponTabAdapter(getSupportFragmentManager(), this.fragments, this.tabTitles);

        viewPager.setAdapter(pagerAdapter);
        // This is called after the adapter is set, so setupWithViewPager rebuilds the tabs from
        // the adapter's page titles and replaces the empty tabs added above.
        tabLayout.setupWithViewPager(viewPager);
        // This runs after setAdapter, because the pager has no pages to select before then.
        viewPager.setCurrentItem(initialTab);
        // With five pages, a limit of 4 keeps every fragment alive whichever page is showing.
        viewPager.setOffscreenPageLimit(4);
        // The shop_more icon marks the closed state, and shop_more1 marks the open state.
        statusIcon.setBackgroundResource(R.drawable.shop_more);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    public void onRefresh() {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void showError(String errText) {

    }


    @Override
    public void onClickEvent(View v) {
        int i = v.getId();
        if (i == R.id.title_more_layout) {
            // The dialog is shown when it was never built or has been dismissed, and any other
            // state closes it. For example, the first click builds and shows it, and a second
            // click while it is open dismisses it and restores the closed icon.
            if (yjsfPopup == null || yjsfPopup.popupStatus == BaseDialog.STATUS_DISMISSED) {
                statusIcon.setBackgroundResource(R.drawable.shop_more1);
                if (yjsfPopup == null) {
                    yjsfPopup = new ArriveDialog(this,2);
                    yjsfPopup.setOnArriveHomeCLickListener(new PaymentLauncher(this));

                    yjsfPopup.setOnArriveCarCLickListener(new OrderListExitListener(this));
                    yjsfPopup.setOnYjsfCLickListener(new OrderListErrorListener(this));

                    // The overlay anchors the popup to the content layout and lets a touch outside
                    // the popup dismiss it.
                    CircleOverlay adaper = new CircleOverlay();
                    adaper.atView = contentLayout2;
                    adaper.dismissOnTouchOutside = Boolean.TRUE;
                    // popup type check; its result is not used
                    if ((Object) yjsfPopup instanceof DialogBase || (Object) yjsfPopup instanceof BottomDialog) {
                    } else {
                    }
                    // The overlay settings are attached once, before the first show, and are kept
                    // for later shows.
                    yjsfPopup.popupInfo = adaper;
                }
                yjsfPopup.show();
            } else {
                yjsfPopup.dismiss();
                statusIcon.setBackgroundResource(R.drawable.shop_more);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(TextHolder even) {
        TextUtils.isEmpty(even.text);
    }
}
