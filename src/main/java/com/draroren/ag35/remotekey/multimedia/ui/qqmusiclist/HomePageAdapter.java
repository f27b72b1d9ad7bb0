package com.draroren.ag35.remotekey.multimedia.ui.qqmusiclist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The QQ Music list's tabs: one play list page for each tag, titled with the tag's name. */
public class HomePageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> pages;
    private final List<String> titles;

    public HomePageAdapter(FragmentManager manager, List<Fragment> pages, List<String> titles) {
        super(manager);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
