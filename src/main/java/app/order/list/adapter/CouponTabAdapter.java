package app.order.list.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import compat.pager.fragment.FragmentManagerWrapper;
import compat.pager.fragment.PagerAdapterBase;

public class CouponTabAdapter extends PagerAdapterBase {
    public List<Fragment> fragments;
    public String[] titles;

    public CouponTabAdapter(FragmentManagerWrapper fm, List<Fragment> fragments, String[] strArry) {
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
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
