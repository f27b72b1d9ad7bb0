/*
 * Feeds a ViewPager2 banner with exactly three pages, cut from a longer item list around
 * currentIndex. A registered BannerPageCallback reacts to page changes, and advance rebuilds the
 * three slots and moves the dot indicator. Auto-scrolling posts autoScroll on a main-thread
 * Handler every intervalMillis while the lifecycle owner is resumed and not paused. The post is
 * cancelled on pause, and any running animator is ended at that point.
 */
package com.selrotro.lib.smart.assistant.app.home.banner;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.dispatch.UiHelper;
import app.home.banner.impl.BackgroundTarget;
import app.home.banner.impl.BannerAutoScroller;
import app.home.banner.impl.BannerItem;
import app.home.banner.impl.BannerPageCallback;
import app.home.banner.impl.BannerViewHolder;

import selbevia.obfuscator.StringDecoder;

public final class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {

    public final ViewPager2 pager;

    public final DotLayout dots;

    public final List<BannerItem> items;

    public final Function1<BannerItem, Unit> binder;

    public boolean scrolling = false;

    /**
     * When true, resuming the owner does not restart auto-scrolling.
     */
    public boolean paused = false;

    /**
     * Position index that advance maps into the item list modulo its size.
     */
    public int currentIndex;

    /**
     * The three items currently shown, in page order; the pager only ever sees these.
     */
    public final BannerItem[] visibleItems;

    public final long animDuration = 500;

    public final long intervalMillis = 4000;

    /**
     * Bound to the main looper, so autoScroll always runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    public Animator animator;

    public BannerAdapter(
            final LifecycleOwner lifecycleOwner,
            final ViewPager2 pager,
            final DotLayout dots,
            final List<BannerItem> items,
            final Function1<? super BannerItem, Unit> binder) {
        this.pager = pager;
        this.dots = dots;
        this.items = items;
        this.binder = (Function1<BannerItem, Unit>) binder;

        // The list must not be empty: with a size of 0, the modulo below throws
        // ArithmeticException.
        final int size = items.size();
        visibleItems = new BannerItem[3];
        for (int i = 0; i < visibleItems.length; i++) {
            // With five items the slots start as items 0, 1 and 2; with one item, all three slots
            // hold the same item.
            visibleItems[i] = items.get(i % size);
        }
        dots.addDots(size);

        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull final LifecycleOwner owner) {
                StringDecoder.decode(new byte[]{}, "");
                if (!paused) {
                    // Removing before posting keeps at most one autoScroll pending, even after
                    // repeated resumes.
                    handler.removeCallbacks(autoScroll);
                    handler.postDelayed(autoScroll, intervalMillis);
                }
            }

            @Override
            public void onPause(@NonNull final LifecycleOwner owner) {
                StringDecoder.decode(new byte[]{}, "");
                handler.removeCallbacks(autoScroll);
                if (animator != null) {
                    // end() jumps the animation to its final state, so the pager is not left
                    // between pages while paused.
                    animator.end();
                }
            }

            @Override
            public void onStop(@NonNull final LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onStop(owner);
            }

            @Override
            public void onDestroy(@NonNull final LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onDestroy(owner);
            }
        });

        final ViewPager2 vp = pager;
        UiHelper.setRoundedOutlineWithDefault$default(vp, 0.0F, 1);
        // Converts 24 dp to pixels for the gap between pages.
        vp.setPageTransformer(new MarginPageTransformer((int) UiHelper.dpToPx(24.0F)));

        final BannerPageCallback pageChangeCallback = new BannerPageCallback(vp, this);
        vp.registerOnPageChangeCallback(pageChangeCallback);

        // Starts on the middle of the three slots.
        currentIndex = 1;
    }

    // 以当前位置为中心刷新三个可见页，并同步指示点
    public final void advance() {
        // Indexes below size are shifted up by one size, so currentIndex - 1 never goes negative
        // for any index from 0 up. For example, with size 5 and currentIndex 1, the index becomes
        // 6, the slots become items 0, 1 and 2, and dot 0 is selected.
        final int size = items.size();
        if (currentIndex < size) {
            currentIndex += size;
        }
        for (int i = 0; i < visibleItems.length; i++) {
            visibleItems[i] = items.get((currentIndex + i - 1) % size);
        }
        dots.selectDot((currentIndex - 1) % size);
    }

    @Override
    public int getItemCount() {
        // Always three pages, whatever the size of the list.
        return visibleItems.length;
    }

    @NonNull @Override
    public BannerViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        StringDecoder.decode(new byte[]{}, "");
        // Page views are built in code and fill the pager, so no layout file is inflated.
        final ImageView imgView = new ImageView(parent.getContext());
        imgView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        UiHelper.setRoundedOutlineWithDefault$default(imgView, 0.0F, 1);
        return new BannerViewHolder(imgView, binder);
    }

    @Override
    public void onBindViewHolder(@NonNull final BannerViewHolder holder, final int position) {
        StringDecoder.decode(new byte[]{}, "");
        final BannerItem item = visibleItems[position];
        Objects.requireNonNull(item);
        final ViewPager2 vp = pager;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The holder keeps its item so that the binder given to the constructor can receive it.
        holder.item = item;
        final RequestBuilder<Drawable> builder = Glide.with(holder.itemView).load(item.imageUrl);
        // The target receives the pager's current width and height, which are 0 if the pager has
        // not been laid out yet.
        builder
                .into(
                        new BackgroundTarget(holder, vp.getWidth(), vp.getHeight()));
    }

    /**
     * Java runs instance field initializers before the constructor body, so this is already set
     * when the lifecycle observer first uses it.
     */
    @NonNull
    public final BannerAutoScroller autoScroll = new BannerAutoScroller(this);
}
