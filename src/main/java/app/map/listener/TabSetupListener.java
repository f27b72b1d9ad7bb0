/*
 * Sets up the tab pages of MapNearbyAct once a Mapping result arrives. The mapping's label is
 * compared with two expected values. On either match, its first PoiItem2 is stored in the
 * activity's pagerAdapter field and wrapped in a RouteStateAdapter for the ViewPager2, and a
 * TabLayoutMediator joins tabLayout to the pager. The branches differ only in the boolean given to
 * RouteStateAdapter, false for the first label and true for the second, and in the tab strategy,
 * NearbyTabStrategy or NearbyTabStrategy2. A label matching neither leaves the pager untouched.
 */
package app.map.listener;

import app.model.flags.Mapping;
import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.map.MapNearbyAct;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import base.callback.ResultCallback;
import runtime.jvm.internal.StringUtils2;
import selbevia.obfuscator.StringDecoder;

/**
 * Tab布局初始化监听器
 *
 * 根据结果标识，以不同模式为ViewPager设置适配器并关联TabLayout。
 */
public final class TabSetupListener implements ResultCallback {

    // 持有MapNearbyAct引用
    public final MapNearbyAct mapActivity;

    /**
     * 构造方法
     * @param mapActivity 附近Activity实例
     */
    public TabSetupListener(MapNearbyAct mapActivity) {
        this.mapActivity = mapActivity;
    }

    /**
     * 接收结果
     * @param mappingResult 结果（标识与地点）
     */
    @Override
    public final void accept(Object mappingResult) {
        MapNearbyAct act = this.mapActivity;
        final int DEFAULT_TAB = MapNearbyAct.DEFAULT_TAB;

        // 获取结果并解密常量
        Mapping mapping = (Mapping) mappingResult;
        StringDecoder.decode(new byte[]{}, "");
        String flag = mapping.label;

        // 根据标志设置不同Tab布局
        if (StringUtils2.isEqual(flag,
                StringDecoder.decode(new byte[]{}, ""))) {

            // 第一种标识
            PoiItem2 poi = mapping.first;
            // pagerAdapter receives the PoiItem2 itself, not the RouteStateAdapter built below.
            act.pagerAdapter = poi;
            StringUtils2.checkNotNull(poi);
            RouteStateAdapter adapter = new RouteStateAdapter(
                    mapActivity,
                    poi,
                    false
            );
            if (act.viewPager != null) {
                act.viewPager.setAdapter(adapter);
            }
            if (act.viewPager != null) {
                int tabCount = act.tabTitles.size();
                // The limit is the title count minus one, e.g. 3 titles give 2, enough to keep all
                // three pages created; an empty list gives -1, which equals ViewPager2's default
                // setting.
                act.viewPager.setOffscreenPageLimit(tabCount - 1); // 设置最大离屏页数
            }
            TabLayout tabLayout = act.tabLayout;
            StringUtils2.checkNotNull(tabLayout);
            ViewPager2 viewPager = act.viewPager;
            StringUtils2.checkNotNull(viewPager);
            NearbyTabStrategy strategy = new NearbyTabStrategy(mapActivity);
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
            // attach() must follow setAdapter, because TabLayoutMediator throws
            // IllegalStateException when the pager has no adapter and reads the adapter's item
            // count to create the tabs.
            mediator.attach();
        }

        // 第二种标识
        else if (StringUtils2.isEqual(flag,
                StringDecoder.decode(new byte[]{}, ""))) {

            PoiItem2 poi = mapping.first;
            act.pagerAdapter = poi;
            StringUtils2.checkNotNull(poi);
            RouteStateAdapter adapter = new RouteStateAdapter(
                    mapActivity,
                    poi,
                    true
            );
            if (act.viewPager != null) {
                act.viewPager.setAdapter(adapter);
            }
            if (act.viewPager != null) {
                int tabCount = act.tabTitles.size();
                act.viewPager.setOffscreenPageLimit(tabCount - 1); // 设置最大离屏页数
            }
            TabLayout tabLayout = act.tabLayout;
            StringUtils2.checkNotNull(tabLayout);
            ViewPager2 viewPager = act.viewPager;
            StringUtils2.checkNotNull(viewPager);

            // 创建Tab策略
            NearbyTabStrategy2 strategy = new NearbyTabStrategy2(mapActivity);

            // 附加Tab布局
            TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
            // Each matching result builds and attaches a new mediator; nothing here detaches one
            // attached earlier.
            mediator.attach();
        }
    }
}
