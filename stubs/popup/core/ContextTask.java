// Stand-in for the popup library's (XPopup) image viewer popup, under the name the after-sale page gives it.
package popup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.popup.widget.core.DialogBase;

/** Shows the images (uris or urls) one a page, from the one whose view was tapped; a tap on a page closes it. */
public class ContextTask extends DialogBase {
    public List<Object> images = new ArrayList<>();
    public View anchor;
    public int position;
    public boolean showTitle;
    public boolean showSave;
    public boolean showIndicator;
    public int width;
    public int height;
    public int startIndex;
    public Object holder;
    public Object listener;

    public ContextTask(Context context) {
        super(context);
    }

    public void setAnchor(View view, int position) {
        this.anchor = view;
        this.position = position;
    }

    @Override
    public void initView() {
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new ImagePages());
        pager.setCurrentItem(position);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    final class ImagePages extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int index) {
            ImageView page = new ImageView(container.getContext());
            Glide.with(page).load(images.get(index)).into(page);
            page.setOnClickListener(v -> dismiss());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int index, Object object) {
            container.removeView((View) object);
        }
    }
}
