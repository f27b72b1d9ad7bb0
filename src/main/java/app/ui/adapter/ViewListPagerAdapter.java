/*
 * Pages through a fixed list of pre-built views. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key, which is why isViewFromObject compares
 * by identity. destroyItem removes that view again.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    public List<View> views;

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }


    @Override
    public int getCount() {
        // A null list yields no pages.
        return views == null ? 0 : views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container,
                            int position, Object object) {
        container.removeView(views.get(position));
    }
}
