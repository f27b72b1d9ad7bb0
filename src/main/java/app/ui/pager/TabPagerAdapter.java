/*
 * Pager adapter over a caller-built fragment list, with tab titles taken by position from a
 * parallel category list. getItem gives each fragment an arguments bundle holding its category id
 * and the shared info parcelable, which GoodListFragment.loadLazy reads back. Both lists are
 * indexed by the same position, so categories needs at least as many entries as fragments.
 */
package app.ui.pager;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.shopraise.bean.CategoryListBean;

import java.util.List;

import app.ui.fragment.GoodListFragment;

import selbevia.obfuscator.StringDecoder;

public class TabPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<CategoryListBean.CategoryInfo> categories;
    public AddOilPullinInfo pullinInfo;
    public Context context;

    public TabPagerAdapter(Context context,FragmentManager fm, List<Fragment> fragmentLists,
                           List<CategoryListBean.CategoryInfo> titles, AddOilPullinInfo info) {
        super(fm);
        fragments = fragmentLists;
        categories = titles;
        pullinInfo = info;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The page count follows fragments, not categories.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getLabel();
    }

    @Override
    public Fragment getItem(int pos) {
        // The cast requires every entry to be a GoodListFragment. Each call builds a new bundle
        // and replaces any arguments the fragment had before.
        GoodListFragment goodListFragment = (GoodListFragment) fragments.get(pos);

        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(new byte[]{},""),categories.get(pos).getId());
        data.putParcelable(StringDecoder.decode(new byte[]{},""),pullinInfo);
        goodListFragment.setArguments(data);


        return goodListFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
