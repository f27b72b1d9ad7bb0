/*
 * Observes the banner list and builds the pager's adapter each time a list arrives. It finds the
 * pager and the dot indicator in the root view and makes a BannerAdapter bound to the view
 * lifecycle, with an action handler for clicks. When a saved state exists, it brings back the
 * index and the paused flag. It then gives the adapter to the fragment and the pager and shows the
 * middle page. Each new list replaces the earlier adapter.
 */
package app.home.banner.impl;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.app.home.banner.BannerAdapter;
import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;

import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import selbevia.obfuscator.StringDecoder;

public final class BannerSetupListener implements Observer {
    public final View rootView;
    public final BannerFragment fragment;
    public final Bundle savedState;

    public BannerSetupListener(View view, BannerFragment bannerHostFragment, Bundle bundle) {
        this.rootView = view;
        this.fragment = bannerHostFragment;
        this.savedState = bundle;
    }

    @Override
    public final void onChanged(Object bannerItems) {
        View rootView = this.rootView;
        BannerFragment fragment = this.fragment;
        Bundle bundle = this.savedState;
        List list = (List) bannerItems;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        ViewPager2 viewPager2 = rootView.findViewById(R.id.banner_pager);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        View dotView = rootView.findViewById(R.id.basis);
        StringDecoder.decode(new byte[]{}, "");
        // The view with id basis must be a DotLayout, or this cast throws ClassCastException.
        DotLayout dotLayout = (DotLayout) dotView;
        StringDecoder.decode(new byte[]{}, "");
        BannerAdapter adapter = new BannerAdapter(
                viewLifecycleOwner,
                viewPager2,
                dotLayout,
                list,
                new BannerActionHandler(fragment)
        );
        // A saved state exists only after recreation. Missing keys give 0 and false.
        if (bundle != null) {
            adapter.currentIndex = bundle.getInt(StringDecoder.decode(new byte[]{}, ""));
            adapter.paused = bundle.getBoolean(StringDecoder.decode(new byte[]{}, ""));
            // advance applies the restored index before the adapter is attached.
            adapter.advance();
        }
        fragment.adapter = adapter;
        viewPager2.setAdapter(adapter);
        // The pager starts on page 1 so that both neighbour pages are there for swiping.
        viewPager2.setCurrentItem(1, false);
    }
}
