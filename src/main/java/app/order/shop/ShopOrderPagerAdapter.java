package app.order.shop;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mellavan.mssclient.solmeria.ui.order.ShopOrderActivity;

import java.util.List;

import o00000O0.OooOOO0.OooO0O0.o00O0000;
import o00000O0.OooOOO0.OooO0O0.o00O0OOO;

public class ShopOrderPagerAdapter extends o00O0OOO {
    public final List fragments;
    public final List titles;

    public ShopOrderPagerAdapter(ShopOrderActivity shopOrderActivity, o00O0000 fragmentManager, List list, List list2) {
        super(fragmentManager);
        this.fragments = list;
        this.titles = list2;
    }

    // Saves the fragment's state and removes it in the current transaction
    @Override
    public void OooO00o(ViewGroup viewGroup, int i, Object object) {
        Fragment fragment = (Fragment) object;
        if (OooO0o0 == null) {
            o00O0000 manager = OooO0OO;
            OooO0o0 = new o00000O0.OooOOO0.OooO0O0.OooO00o(manager);
        }
        while (OooO0o.size() <= i) {
            OooO0o.add(null);
        }
        OooO0o.set(i, fragment.isAdded() ? OooO0OO.Oooooo(fragment) : null);
        OooO0oO.set(i, null);
        OooO0o0.OooOO0o(fragment);
        if (fragment.equals(OooO0oo)) {
            OooO0oo = null;
        }
    }

    @Override
    public int OooO0OO() {
        return this.fragments.size();
    }

    @Override
    public CharSequence OooO0o0(int i) {
        return (CharSequence) this.titles.get(i);
    }
}
