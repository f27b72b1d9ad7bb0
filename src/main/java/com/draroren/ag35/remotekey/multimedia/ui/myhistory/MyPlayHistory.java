/*
 * An activity that shows play history as two tabs in a ViewPager, each backed by a
 * PlayMusicHistoryFragment. A static block installs process-wide default header and footer
 * factories for SmartRefreshLayout. onCreate sets the layout, binds the views through ButterKnife,
 * sets the title, then builds the tabs, so the tab and pager fields must be bound before initTabs
 * runs. The delete-all button is routed to the fragment on the current page.
 */
package com.draroren.ag35.remotekey.multimedia.ui.myhistory;

import com.selrotro.lib.smart.assistant.R;
import app.res.lib.core.ids.StyleIds;
import support.ui.activity.BaseActivity;
import shared.refresh.module.core.api.RefreshFooterCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.draroren.ag35.remotekey.multimedia.bean.CommTapBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public class MyPlayHistory extends BaseActivity {

    static {
        // The static initializer runs once, when the class loads, so any SmartRefreshLayout
        // created afterwards gets this header unless it sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new shared.refresh.module.core.api.RefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Transparent header background with header_accent as the accent color.
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.header_accent);//全局设置主题颜色
                return new ClassicsHeader(context).setEnableLastTime(false);//指定为经典Header

            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Footer title text is enlarged to size 20.
                return new ClassicsFooter(context).setTextSizeTitle(20);
            }
        });
    }

    @BindView(shared.app.module.core.common.WidgetIds.tabLayoutId)
    public SlidingTabLayout tl;
    @BindView(shared.app.module.core.common.WidgetIds.viewPagerId)
    public ViewPager vp;
    @BindView(shared.app.module.core.common.WidgetIds.containerId)
    public ConstraintLayout container;
    @BindView(shared.app.module.core.common.WidgetIds.backId)
    public ImageView baseBack;
    @BindView(shared.app.module.core.common.WidgetIds.titleId)
    public TextView baseTitle;
    @BindView(shared.app.module.core.common.WidgetIds.deleteAllId)
    public TextView tvDeleteAll;
    /**
     * Filled only by initTabs, which onCreate calls once; a second call would append duplicate
     * tabs. onClick reads tabFragments by page index, so its order must match the pager positions.
     */
    public List<CommTapBean> tabBeans = new ArrayList<>();
    public ArrayList<Fragment> tabFragments = new ArrayList<>();

    public void initTabs() {
        tabBeans.add(new CommTapBean(StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleAccentLight), StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleBase)));
        tabBeans.add(new CommTapBean(StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleAccentDark), StringDecoder.decode(new byte[]{}, ""), getString(StyleIds.styleBase)));
        // Collect the tab titles and create one history fragment per known tab
        String[] tabNames = new ArrayList<String>() {{
            // An anonymous ArrayList subclass whose initializer collects every tag name as a tab
            // title. A fragment is added only for names matching one of the two style strings, so
            // titles and fragments stay in step only while each bean matches one of them.
            for (CommTapBean tapBean : tabBeans) {
                add(tapBean.getTagName());
                if (tapBean.getTagName().equals(getResources().getString(StyleIds.styleAccentDark))) {
                    tabFragments.add(PlayMusicHistoryFragment.newInstance(tapBean.getSource(), tapBean.getTagName()));
                } else if (tapBean.getTagName().equals(getResources().getString(StyleIds.styleAccentLight))) {
                    tabFragments.add(PlayMusicHistoryFragment.newInstance(tapBean.getSource(), tapBean.getTagName()));
                }
            }
        }}.toArray(new String[tabBeans.size()]);
        // The tab layout receives the titles, this activity and the fragments, and attaches them
        // to the pager.
        tl.setViewPager(vp, tabNames, this, tabFragments);
    }

    @OnClick({shared.app.module.core.common.WidgetIds.backId, shared.app.module.core.common.WidgetIds.deleteAllId})
    public void onClick(View view) {
        if (view.getId() == shared.app.module.core.common.WidgetIds.backId) {
            finish();
        } else if (view.getId() == shared.app.module.core.common.WidgetIds.deleteAllId) {
            // Only pages 0 and 1 are handled; any other position does nothing. The casts assume
            // both tab fragments are PlayMusicHistoryFragment.
            if (vp.getCurrentItem() == 0) {
                ((PlayMusicHistoryFragment) tabFragments.get(0)).showDeleteDialog();
            } else if (vp.getCurrentItem() == 1) {
                ((PlayMusicHistoryFragment) tabFragments.get(1)).showDeleteDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which finds the fields' views in it.
        setContentView(app.res.lib.core.ids.ViewIds.layoutMyPlayHistory);
        ButterKnife.bind(this);
        // The int overload of setText loads the title from a string resource.
        baseTitle.setText(StyleIds.styleFull);
        initTabs();
    }
}
