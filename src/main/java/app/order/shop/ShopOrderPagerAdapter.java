/*
 * Supplies a view pager with fragments and tab titles taken from two parallel lists owned by the
 * shop order screen. The page count comes from the fragment list, so the title list needs at least
 * as many entries, or getPageTitle throws for the missing positions.
 */
package app.order.shop;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.solmeria.ui.order.ShopOrderActivity;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class ShopOrderPagerAdapter extends FragmentStatePagerAdapter {
    public final List fragments;
    public final List titles;

    public ShopOrderPagerAdapter(ShopOrderActivity shopOrderActivity, FragmentManager fragmentManager, List list, List list2) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = list2;
    }

    // Saves the fragment's state and removes it in the current transaction
    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        super.destroyItem(viewGroup, i, object);
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the fragment stored at position i. The pager asks for positions from 0 to
        // getCount minus 1.
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
