/*
 * Builds a two-tab collection screen. onCreate inflates activity_collect, then initTabs puts two
 * decoded titles in titles, asks CollectFragmentFactory for one fragment per title, and passes
 * both lists with the ViewPager to the SlidingTabLayout. The back button closes the activity
 * through onBackClick.
 */
package com.draroren.ag35.remotekey.multimedia.ui.collect.main.musicCollect;

import com.selrotro.lib.smart.assistant.R;
import remote.key.core.app.media.ui.collect.main.factory.CollectFragmentFactory;

import support.ui.activity.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import selbevia.obfuscator.StringDecoder;

public final class MusicCollectActivity extends BaseActivity {
    public List<String> titles = new ArrayList<>();
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    // One fragment per tab title, bound to the sliding tab layout
    public final void initTabs() {
        // initTabs appends and never clears, so a second call on the same instance would give four
        // tabs instead of two.
        titles.add(StringDecoder.decrypt(new byte[]{}, ""));
        titles.add(StringDecoder.decrypt(new byte[]{}, ""));
        // Fragments are created in title order, so fragments.get(i) is the page for tab
        // titles.get(i).
        for (String str : titles) {
            fragments.add(CollectFragmentFactory.INSTANCE.createFragment(str));
        }
        ((SlidingTabLayout) findViewById(R.id.tab_layout)).setViewPager((ViewPager) findViewById(R.id.view_pager), (String[]) titles.toArray(new String[0]), this, fragments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initTabs, because initTabs and the listener setup look up
        // tab_layout, view_pager and back_button in it.
        setContentView(R.layout.activity_collect);
        initTabs();
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(v -> onBackClick(this, v));
    }

    // Closes the screen when the back button is tapped
    public static final void onBackClick(MusicCollectActivity musicCollectActivity, View v) {
        StringDecoder.decrypt(new byte[]{}, "");
        musicCollectActivity.finish();
    }
}
