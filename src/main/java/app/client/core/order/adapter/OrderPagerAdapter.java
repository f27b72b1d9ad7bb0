package app.client.core.order.adapter;

import androidx.fragment.app.Fragment;

import java.util.List;

import o00000O0.OooOOO0.OooO0O0.o00O0O0;
import o00000O0.OooOOO0.OooO0O0.o00O0000;

public class OrderPagerAdapter extends o00O0O0 {
    public List<Fragment> fragments;
    public String[] titles;

    public OrderPagerAdapter(o00O0000 fragmentManager, List<Fragment> list, String[] strArr) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = strArr;
    }

    // page count
    @Override
    public int OooO0OO() {
        return this.titles.length;
    }

    // page title
    @Override
    public CharSequence OooO0o0(int i) {
        return this.titles[i];
    }

    // page fragment
    @Override
    public Fragment OooOO0o(int i) {
        return this.fragments.get(i);
    }
}
