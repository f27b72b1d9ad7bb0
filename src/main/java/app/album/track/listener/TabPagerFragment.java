/*
 * Builds a tabbed screen of four TrackListFragment pages. The initView override finds the tab
 * strip and the pager in rootView and refills titles with four decoded strings. It then creates
 * one page per title and binds the strip, pager, titles and pages in a single setViewPager call.
 * The titles and fragments lists are shared state that must stay aligned index by index.
 */
package app.album.track.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.base.BaseFragment;
import selbevia.obfuscator.StringDecoder;

public final class TabPagerFragment
        extends BaseFragment
{
    /**
     * Pages in tab order; entry i is the page built from titles entry i.
     */
    public final ArrayList<Fragment> fragments = new ArrayList <> ();
    
    public SlidingTabLayout tabLayout;
    
    public ViewPager viewPager;
    
    /**
     * Tab labels, passed to setViewPager as an array in this same order.
     */
    public ArrayList<String> titles = new ArrayList <> ();
    
    @Override
    public void initView()
    {
        Object itemObject = null;
        View view = this.rootView.findViewById(2131298442);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.tabLayout = (SlidingTabLayout)view;
        view = (View)this.rootView.findViewById(2131299165);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.viewPager = (ViewPager)view;
        // Both lists are cleared before refilling, so each holds exactly four entries even if
        // initView runs again on this instance.
        this.titles.clear();
        this.fragments.clear();
        this.titles.add(StringDecoder.decode(new byte[]{}, ""));
        this.titles.add(StringDecoder.decode(new byte[]{}, ""));
        this.titles.add(StringDecoder.decode(new byte[]{}, ""));
        this.titles.add(StringDecoder.decode(new byte[]{}, ""));

        // One page per title, the title handed to the page as an argument
        Iterator itemIterator = ((Iterable)this.titles).iterator();

        while(itemIterator.hasNext()) {
            String item = (String)itemIterator.next();
            ArrayList tmpfragments = this.fragments;
            StringDecoder.decode(new byte[]{}, "");
            Fragment tmpF = new TrackListFragment();
            Bundle b = new Bundle();
            // Each page gets its own Bundle, so the title stored under the decoded key belongs to
            // that page alone.
            b.putString(StringDecoder.decode(new byte[]{}, ""), item);
            tmpF.setArguments(b);
            tmpfragments.add((Fragment)tmpF);
        }

        Object tabs = this.tabLayout;
        if (tabs == null) {
            StringDecoder.decode(new byte[]{}, "");
            tabs = null;
        }

        itemObject = this.viewPager;
        if (itemObject == null) {
            StringDecoder.decode(new byte[]{}, "");
            itemObject = null;
        }

        // toArray with a zero-length array allocates a new String array sized to titles, here four
        // entries.
        Object[] titleArray = this.titles.toArray(new String[0]);
        if (titleArray == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        } else {
            ((SlidingTabLayout)tabs).setViewPager((ViewPager)itemObject, (String[])titleArray, this.hostActivity, this.fragments);
        }
    }

    @Override
    public int getLayoutId() {
        // This layout is inflated into rootView, and initView expects to find the tab strip and
        // pager IDs in it.
        return 2131493369;
    }
}
