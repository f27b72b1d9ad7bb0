/*
 * Turns a tag-list API response into tab pages for a CategoryPagerFragment. onResult acts only
 * when the response code matches an expected value and the data list is non-empty. It stores the
 * list on the fragment and, for each tag, builds a TagDetailFragment whose arguments carry the tag
 * as JSON. Each page is appended to the fragment's fragments list and its tag name to titles.
 * Finally it binds the fragment's SlidingTabLayout to its ViewPager with those titles, pages and
 * the host activity. Because the lists are only appended to, a second successful result adds pages
 * after the first set.
 */
package app.music.tag.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.selrotro.lib.smart.assistant.music.manager.bean.CommTagBean;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Objects;

import base.callback.ResultCallback;

import app.album.appbar.JsonUtils;

import selbevia.obfuscator.StringDecoder;

public final class TagListCallback implements ResultCallback {
    public final CategoryPagerFragment pagerFragment;

    @Override
    public final void onResult(Object result) {
        CategoryPagerFragment fragment = this.pagerFragment;
        ApiResponse response = (ApiResponse) result;
        int defaultPosition = CategoryPagerFragment.FLAG_NONE;
        StringDecoder.decode(new byte[]{}, "");
        if (Objects.equals(response.getCode(), StringDecoder.decode(new byte[]{}, ""))) {
            ArrayList datas = (ArrayList) response.getDatas();
            // A null data list counts as size zero, so both a null and an empty list leave the
            // fragment untouched.
            if ((datas == null ? 0 : datas.size()) > 0) {
                ArrayList list = (ArrayList) response.getDatas();
                StringDecoder.decode(new byte[]{}, "");
                fragment.tagBeans = list;
                for (CommTagBean bean : (ArrayList<CommTagBean>) list) {
                    String json = JsonUtils.toJson(bean);
                    ArrayList<Fragment> fragments = fragment.fragments;
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    Fragment page = new TagDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode(new byte[]{}, ""), json);
                    page.setArguments(bundle);
                    // Page and title are added in the same iteration, so matching positions in
                    // fragments and titles always describe the same tag.
                    fragments.add(page);
                    fragment.titles.add(bean.getTagName());
                }
                SlidingTabLayout layout = fragment.tabLayout;
                ViewPager pager = null;
                if (layout == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    layout = null;
                }
                ViewPager currentPager = fragment.viewPager;
                // When the fragment has no ViewPager, pager stays null and is passed to
                // setViewPager as null.
                if (currentPager != null) {
                    pager = currentPager;
                } else {
                    StringDecoder.decode(new byte[]{}, "");
                }
                Object[] titleArray = fragment.titles.toArray(new String[0]);
                layout.setViewPager(pager, (String[]) titleArray, fragment.hostActivity, fragment.fragments);
            }
        }
    }

    public TagListCallback(CategoryPagerFragment categoryPagerFragment) {
        this.pagerFragment = categoryPagerFragment;
    }
}
