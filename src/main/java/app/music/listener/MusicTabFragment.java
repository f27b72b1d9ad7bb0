/*
 * Tabbed screen that pairs a SlidingTabLayout with a ViewPager holding three
 * MusicSearchResultFragment pages, one per title. initView reads the tab to preselect from the
 * arguments, rebuilds the title and page lists, gives each page its title as an argument, and
 * binds tabs to pages before selecting the requested tab. titles and fragments are filled in the
 * same order, so a title's index is also its page's index.
 */
package app.music.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrotro.lib.smart.assistant.music.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

import runtime.jvm.internal.StringUtils2;
import app.ui.base.BaseFragment;
import selbevia.obfuscator.StringDecoder;

public final class MusicTabFragment extends BaseFragment {

    @Override
    public int getLayoutId() {

        return R.layout.fragment_tango_tab_list;
    }

    public SlidingTabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * Pages in tab order; initView clears it before refilling, so running initView again does not
     * duplicate pages.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ArrayList<String> titles = new ArrayList<>();

    /**
     * Title of the tab to open on; stays empty unless the arguments supply one.
     */
    public String currentTitle = "";

    /**
     * Returns the bound tab layout, which is null until initView has assigned it.
     */
    public final SlidingTabLayout getTabLayout() {
        SlidingTabLayout slidingTabLayout = this.tabLayout;
        if (slidingTabLayout == null) {
            StringDecoder.decode(new byte[]{},"");
        }
        return slidingTabLayout;
    }

    @Override
    public void initView() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String argTitle = StringUtils2.concat(bundle.getString(StringDecoder.decode(new byte[]{},"")), "");
            StringDecoder.decode(new byte[]{},"");
            this.currentTitle = argTitle;
        }

        View findViewById = rootView.findViewById(R.id.tab_list);
        StringDecoder.decode(new byte[]{},"");
        tabLayout = (SlidingTabLayout)findViewById;
        View findViewById2 = rootView.findViewById(R.id.view_pager);
        StringDecoder.decode(new byte[]{},"");
        viewPager = (ViewPager)findViewById2;
        // Both lists are cleared together so they stay the same length and aligned index for
        // index.
        titles.clear();
        fragments.clear();
        titles.add(StringDecoder.decode(new byte[]{},""));
        titles.add(StringDecoder.decode(new byte[]{},""));
        titles.add(StringDecoder.decode(new byte[]{},""));

        // Each page gets its own Bundle carrying its tab title, so every page knows which tab it
        // serves.
        for (String title : titles) {
            final String tabTitle = title;
            final ArrayList<Fragment> fragmentList = this.fragments;
            StringDecoder.decode(new byte[]{},"");
            MusicSearchResultFragment listFragment = new MusicSearchResultFragment();
            final Bundle args = new Bundle();
            args.putString(StringDecoder.decode(new byte[]{},""), tabTitle);
            listFragment.setArguments(args);
            fragmentList.add(listFragment);
        }

        SlidingTabLayout tabLayout = this.getTabLayout();
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            StringDecoder.decode(new byte[]{},"");
        }

        // Titles are copied into an array because setViewPager takes them that way, together with
        // the host activity and the page list.
        Object[] titleArray = this.titles.toArray(new String[0]);
        if (titleArray == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
        } else {
            tabLayout.setViewPager(viewPager, (String[])titleArray, hostActivity, fragments);
            // indexOf returns -1 when currentTitle matches no title, and the check then leaves the
            // default tab; a match at index 2 shows the third tab.
            int targetIndex = titles.indexOf(currentTitle);
            if (targetIndex >= 0) {
                getTabLayout().setCurrentTab(targetIndex);
            }
        }
    }
}
