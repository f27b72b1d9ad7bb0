/*
 * Pages over a fixed list of fragments and returns the supplied instances as they are, with tab
 * titles taken from a parallel array.
 */
package app.order.list.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class CouponTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public String[] titles;

    public CouponTabAdapter(FragmentManager fm, List<Fragment> fragments, String[] strArry) {
        super(fm);
        this.fragments = fragments;
        titles = strArry;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
