package com.mellavan.mssclient.solmeria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods pictures' banner: one ImageView page a model, each filled by the adapter; with auto-play on it turns to
 * the next page every few seconds.
 */
public class NewBGABanner extends FrameLayout {
    public static final long AUTO_PLAY_INTERVAL = 3000L;

    public final ViewPager viewPager;
    public final List<Object> models = new ArrayList<>();
    public List<String> tips;
    public BannerAdapter adapter;
    public boolean autoPlayAble = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (models.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % models.size());
                postDelayed(this, AUTO_PLAY_INTERVAL);
            }
        }
    };

    public NewBGABanner(Context context) {
        this(context, null);
    }

    public NewBGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        this.autoPlayAble = autoPlayAble;
        removeCallbacks(autoPlayTask);
        if (autoPlayAble) {
            postDelayed(autoPlayTask, AUTO_PLAY_INTERVAL);
        }
    }

    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
    }

    /** Shows one page for each model; tips are the pages' captions (may be null). */
    public void setData(List<?> models, List<String> tips) {
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        this.tips = tips;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return NewBGABanner.this.models.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView itemView = new ImageView(container.getContext());
                itemView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (adapter != null) {
                    adapter.fillBannerItem(NewBGABanner.this, itemView, NewBGABanner.this.models.get(position), position);
                }
                container.addView(itemView);
                return itemView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setAutoPlayAble(autoPlayAble);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayTask);
        super.onDetachedFromWindow();
    }

    public interface BannerAdapter {
        void fillBannerItem(NewBGABanner banner, View itemView, Object model, int position);
    }
}
