/*
 * Supplies tab fragments and titles to a FragmentPagerAdapter, pairing fragments.get(i) with
 * titles[i].
 */
package app.client.core.order.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentManager;

public class OrderPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public OrderPagerAdapter(FragmentManager fragmentManager, List<Fragment> list, String[] strArr) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = strArr;
    }

    // page count
    @Override
    public int getCount() {
        // The count comes from titles, so fragments must hold at least titles.length entries, or
        // getItem throws IndexOutOfBoundsException.
        return this.titles.length;
    }

    // page title
    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    // page fragment
    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }
}
