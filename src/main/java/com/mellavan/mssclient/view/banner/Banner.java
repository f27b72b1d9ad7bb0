package com.mellavan.mssclient.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.mellavan.mssclient.view.banner.view.BannerViewPager;

import java.util.List;

import app.location.gps.ParamHolder;
import ui.dialog2.banner.BannerClickCallback;

/**
 * The picture carousel of the station and shop pages: one page a picture, shown through the picture holder,
 * turning to the next by itself every few seconds; a tap is reported with the picture's position.
 */
public class Banner extends FrameLayout {
    public static final long TURN_DELAY = 3000L;

    public List images;
    public int imageCount;
    public BannerClickCallback bannerListener;
    public ParamHolder paramHolder;
    public int displayMode;
    public int style;
    public final BannerViewPager viewPager;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (imageCount > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageCount);
                handler.postDelayed(this, TURN_DELAY);
            }
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context, null);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void start() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (paramHolder != null) {
                    paramHolder.displayImage(container.getContext(), images.get(position), imageView);
                }
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerListener != null) {
                            bannerListener.onItemClick(position);
                        }
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        handler.removeCallbacks(turnTask);
        handler.postDelayed(turnTask, TURN_DELAY);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turnTask);
    }
}
