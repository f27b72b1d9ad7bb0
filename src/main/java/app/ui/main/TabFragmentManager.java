/*
 * Creates and switches tab fragments inside one FragmentManager, each stored under the tag
 * String.valueOf(id). createFragment maps an id to a new fragment and falls back to a plain
 * Fragment for unknown ids. showTab adds a fragment on its first use or shows the stored one, then
 * hides the previous one and records the new one in currentFragment, so only one tab stays
 * visible. addTabs places several fragments at once, each into the view whose id equals its tab
 * id.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.R;

import androidx.fragment.app.FragmentManager;

import app.player.ui.PlayerFragment;
import app.startup.tab.MainTabFragment;
import app.webview.h5.WebViewFragment;
import app.map.listener.PoiMapFragment;
import app.home.banner.impl.BannerFragment;
import app.music.tag.response.MusicHomeFragment;
import app.music.tag.response.CategoryFragment;
import app.ble.devicelist.ui.BleDeviceFragment;
import app.mine.viewmodel.MineFragment;

import app.dispatch.UiHelper;

/**
 * Fragment 生命周期管理器
 */
public final class TabFragmentManager {

    public final FragmentManager activity;
    /**
     * Last fragment passed through showTab. It is null until the first call, and it is the only
     * fragment showTab hides.
     */
    public Fragment currentFragment;

    public TabFragmentManager(FragmentManager item) {
        activity = item;
    }

    /**
     * Returns a new instance on every call; for example, id 3 yields a PoiMapFragment and 42 a
     * plain Fragment. Callers reuse existing fragments by looking them up through their tag.
     */
    public Fragment createFragment(int id) {
        Fragment fragment;
        switch (id) {
            case 2131296428 -> {
                fragment = new BannerFragment();
            }

            case 1 -> {
                fragment = new WebViewFragment();
            }

            case 2131296732 -> {
                fragment = new BleDeviceFragment();
            }

            case 2131298057 -> {
                fragment = new PlayerFragment();
            }

            case 2131297969 -> {
                fragment = new MusicHomeFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
            }

            case 2131297970 -> {
                fragment = new CategoryFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
            }

            case 3 -> {
                fragment = new PoiMapFragment();
            }

            case 0 -> {
                fragment = new MainTabFragment();
            }

            case 4 -> {
                fragment = new MineFragment();
            }

            default -> {
                fragment = new Fragment();
            }
        }
        return fragment;
    }

    public void showTab(int id) {
        androidx.fragment.app.FragmentTransaction transaction = activity.beginTransaction();

        UiHelper.applyThemeAttributes(transaction);
        transaction.setReorderingAllowed(true);
        // The tag lookup finds a fragment added earlier by showTab or addTabs for the same id, so
        // an id that was already added is reused instead of rebuilt.
        Fragment newFragment = activity.findFragmentByTag(String.valueOf(id));

        //Fragment 不存在时新建并添加
        if (newFragment == null) {
            newFragment = createFragment(id);
            transaction.add(R.id.container, newFragment, String.valueOf(id));

            //显示已存在的 Fragment
        } else if (newFragment != currentFragment) {
            transaction.show(newFragment);
        }

        //隐藏旧 Fragment
        if (currentFragment != null && currentFragment != newFragment) {
            transaction.hide(currentFragment);
        }
        transaction.commit();
        // This is set after commit, so the next call hides this fragment. Calling twice with the
        // same id finds the fragment equal to currentFragment, so nothing is shown or hidden.
        currentFragment = newFragment;
    }

    public void addTabs(int... ids) {
        // Only the first id is checked: if its tag already exists, the whole batch is skipped. ids
        // must hold at least one entry, because ids[0] is read.
        if (activity.findFragmentByTag(String.valueOf(ids[0])) == null) {
            androidx.fragment.app.FragmentTransaction transaction = activity.beginTransaction();
            transaction.setReorderingAllowed(true);

            for (int id : ids) {
                UiHelper.applyThemeAttributes(transaction);
                // The id is used both as the container view id and as the tag, so showTab(id) can
                // later find this fragment.
                transaction.replace(id, createFragment(id), String.valueOf(id));
            }
            transaction.commit();
        }
    }
}
