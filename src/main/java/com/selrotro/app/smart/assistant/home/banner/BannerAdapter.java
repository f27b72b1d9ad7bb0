/*
 * Drives an endlessly looping image carousel on a ViewPager2 that only ever holds three pages: a
 * window of previous, current and next items picked from the item list by a modular counter.
 * advanceScroll moves the counter when the pager sits on an edge page, rebuilds the window and
 * then silently jumps back to the middle page and rebinds. Auto-advance runs through a main-thread
 * Handler: scheduleAutoScroll posts autoScrollRunnable after the interval, animateScroll drags the
 * pager with a ValueAnimator, and cancelAutoScroll stops both. Lifecycle pause and resume,
 * setPaused and the saved Bundle all act on the same paused flag and counter.
 */
package com.selrotro.app.smart.assistant.home.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import support.lifecycle.LifecycleCallbacks;
import support.lifecycle.LifecycleCallbacksDefaults;
import support.lifecycle.LifecycleHost;
import support.pager.transform.MarginTransformer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.base.common.ui.view.ext.util.ViewExtensions;
import app.base.home.page.main.banner.fragment.AutoScrollRunnable;
import app.home.banner.fragment.BannerItem;
import app.base.home.page.main.banner.fragment.BannerViewHolder;
import app.base.home.page.main.banner.fragment.PageChangeCallback;
import app.base.home.page.main.banner.fragment.ScrollEndListener;
import app.base.home.page.main.banner.fragment.ScrollStartListener;

import com.selrotro.lib.smart.assistant.user.launch.dot.DotLayout;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

/**
 * Banner适配器，管理无限循环轮播图功能
 */
public final class BannerAdapter extends RecyclerView.Adapter<BannerViewHolder> {
    
    public final ViewPager2 viewPager;
    public final DotLayout dotLayout;
    public final List<BannerItem> items;
    /**
     * Handed unchanged to every view holder this adapter creates.
     */
    public final Function1<BannerItem, Unit> clickListener;
    
    // 动画持续时间(毫秒)
    public final long animationDuration;
    // 自动滚动间隔时间(毫秒)
    public final long autoScrollInterval;
    
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    public final Handler handler;
    public final AutoScrollRunnable autoScrollRunnable;
    /**
     * Latest animator, started by animateScroll or set through the static setter; cancelAutoScroll
     * ends it.
     */
    public Animator scrollAnimator;
    /**
     * Slot 1 is the page the pager is reset to; slots 0 and 2 hold its neighbours.
     */
    public final BannerItem[] displayItems;
    /**
     * Counter whose value modulo the item count picks the middle item; it is raised by the item
     * count whenever it drops below it, so the modulo operands stay non-negative.
     */
    public int currentPosition;
    /**
     * Only read and written through the static accessors below.
     */
    public boolean touchActive;
    /**
     * Set by setPaused or restoreState; blocks rescheduling on resume.
     */
    public boolean paused;
    
    public BannerAdapter(LifecycleHost lifecycleOwner, ViewPager2 viewPager, DotLayout dotLayout,
                        List<BannerItem> items, Function1<? super BannerItem, Unit> clickListener) {
        super();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        this.viewPager = viewPager;
        this.dotLayout = dotLayout;
        this.items = items;
        this.clickListener = (Function1<BannerItem, Unit>) clickListener;
        this.animationDuration = 1000L;
        this.autoScrollInterval = 4000L;
        this.handler = new Handler(Looper.getMainLooper());
        this.autoScrollRunnable = new AutoScrollRunnable(this);
        this.displayItems = new BannerItem[3];
        
        // Items must be non-empty, since a count of zero makes i % count throw
        // ArithmeticException; with two items the window is items[0], items[1], items[0].
        int count = items.size();
        for (int i = 0; i < displayItems.length; i++) {
            displayItems[i] = items.get(i % count);
        }
        
        // One dot per real item, not per page.
        dotLayout.setDotCount(count);
        
        // 设置生命周期观察者
        lifecycleOwner.getLifecycle().addObserver(new LifecycleCallbacks() {
            
            @Override
            public void onPause(LifecycleHost owner) {
                StringDecoder.decode(new byte[]{}, "");
                // Also ends any running scroll animation, not just the pending post.
                BannerAdapter.this.cancelAutoScroll();
            }

            @Override
            public void onStart(LifecycleHost owner) {
                // Lifecycle events other than pause and resume fall through to the shared
                // defaults.
                LifecycleCallbacksDefaults.onStart(this, owner);
            }

            @Override
            public void onCreate(LifecycleHost owner) {
                LifecycleCallbacksDefaults.onCreate(this, owner);
            }
            
            @Override
            public void onStop(LifecycleHost owner) {
                LifecycleCallbacksDefaults.onStop(this, owner);
            }
            
            @Override
            public void onResume(LifecycleHost owner) {
                StringDecoder.decode(new byte[]{}, "");
                // Pause always cancels, but resume restarts only if setPaused(true) is not in
                // effect.
                if (!BannerAdapter.this.paused) {
                    BannerAdapter.this.scheduleAutoScroll();
                }
            }
            
            @Override
            public void onDestroy(LifecycleHost owner) {
                LifecycleCallbacksDefaults.onDestroy(this, owner);
            }
        });
        
        // 设置ViewPager属性
        ViewExtensions.applyStyleDefault(this.viewPager, 0.0F, 1, null);
        // The 24dp margin is converted to pixels before building the transformer.
        this.viewPager.setPageTransformer(new MarginTransformer((int) ViewExtensions.dpToPx(24.0F)));
        this.viewPager.OooOO0(new PageChangeCallback(this.viewPager, this));
        // Matches the window built above, whose middle slot holds items[1 % count].
        this.currentPosition = 1;
    }
    
    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringDecoder.decode(new byte[]{}, "");
        ImageView imageView = new ImageView(parent.getContext());
        // -1 is MATCH_PARENT for both dimensions, so the image fills the page.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ViewExtensions.applyStyleDefault(imageView, 0.0F, 1, null);
        Unit unit = Unit.INSTANCE;
        Function1<BannerItem, Unit> listener = this.clickListener;
        return new BannerViewHolder(imageView, listener);
    }
    
    @Override
    public int getItemCount() {
        // Always three pages whatever the item count; looping comes from rewriting the slots.
        return displayItems.length;
    }
    
    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        StringDecoder.decode(new byte[]{}, "");
        BannerItem item = displayItems[position];
        // Fails here if the list itself held a null element.
        Intrinsics.checkNotNull(item);
        holder.bind(item, this.viewPager);
    }
    
    /** 设置暂停状态 */
    public final void setPaused(boolean paused) {
        this.paused = paused;
        if (paused) {
            cancelAutoScroll();
        } else {
            scheduleAutoScroll();
        }
    }
    
    public final void advanceScroll() {
        // Page 0 means a move back and page 2 a move forward; on page 1 the counter is unchanged,
        // but the window is still rebuilt and reset.
        if (this.viewPager.getCurrentItem() == 0) {
            currentPosition--;
        } else if (this.viewPager.getCurrentItem() == 2) {
            currentPosition++;
        }
        
        shiftDisplayItems();
        // Deferred with post, so the jump to page 1 runs after the current call returns.
        this.viewPager.post(() -> resetToMiddlePage(BannerAdapter.this));
    }
    
    public final void shiftDisplayItems() {
        int itemCount = items.size();
        // Example: with 3 items, moving back from 1 to 0 lifts the counter to 3, so the slots
        // become items[2], items[0], items[1] and dot 2 is selected.
        if (currentPosition < itemCount) {
            currentPosition += itemCount;
        }
        
        for (int i = 0; i < displayItems.length; i++) {
            // Slot i takes item (currentPosition - 1 + i) mod count, so the middle slot is
            // currentPosition mod count.
            displayItems[i] = items.get((currentPosition - 1 + i) % itemCount);
        }
        
        // Uses the same index as slot 0, not the middle slot.
        dotLayout.setSelectedDot((currentPosition - 1) % itemCount);
    }
    
    // 回到中间页并刷新数据，实现无限循环
    public static final void resetToMiddlePage(BannerAdapter adapter) {
        StringDecoder.decode(new byte[]{}, "");
        // Without animation the pager switches instantly, and notifyDataSetChanged rebinds all
        // three pages from the shifted slots.
        adapter.viewPager.setCurrentItem(1, false);
        adapter.notifyDataSetChanged();
    }
    
    public final void cancelAutoScroll() {
        // Removes only pending posts of this runnable.
        handler.removeCallbacks(autoScrollRunnable);
        Animator animator = scrollAnimator;
        if (animator != null) {
            // end() jumps to the final value and fires the end listeners, so ScrollEndListener
            // still runs.
            animator.end();
        }
    }
    
    public final void scheduleAutoScroll() {
        // Removing first leaves at most one pending post of the runnable, however often this is
        // called.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, autoScrollInterval);
    }
    
    public final void animateScroll(ViewPager2 viewPager) {
        // Animates across exactly one page width.
        ValueAnimator animator = ValueAnimator.ofInt(0, viewPager.getWidth());
        this.scrollAnimator = animator;
        // Carries the previous animated value between frames, starting at 0.
        Ref.IntRef scrollState = new Ref.IntRef();
        
        animator.addUpdateListener(updated -> onScrollAnimationUpdate(viewPager, scrollState, updated));
        animator.addListener(new ScrollStartListener(viewPager));
        // The end listener gets the adapter as well as the pager.
        animator.addListener(new ScrollEndListener(viewPager, BannerAdapter.this));
        // Accelerate-decelerate easing over the one-second duration set just below.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(this.animationDuration);
        animator.start();
    }
    
    // 将动画值的增量传给ViewPager，并记录本次的值
    public static final void onScrollAnimationUpdate(ViewPager2 viewPager, Ref.IntRef scrollState, ValueAnimator animator) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Object animatedValue = animator.getAnimatedValue();
        // A frame without a value throws instead of passing a delta.
        if (animatedValue == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        int value = (Integer) animatedValue;
        // Passes previous minus current, so deltas are negative as the value grows: frames 0, 120,
        // 300 give -120 then -180, totalling minus the width over the run.
        viewPager.OooO0Oo(scrollState.element - value);
        scrollState.element = value;
    }
    
    /** 保存状态 */
    public final void saveState(Bundle bundle) {
        StringDecoder.decode(new byte[]{}, "");
        // The counter and paused flag are the only state written; restoreState reads both back.
        bundle.putInt(StringDecoder.decode(new byte[]{}, ""), currentPosition);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, ""), paused);
    }
    
    /** 恢复状态 */
    public final void restoreState(Bundle bundle) {
        // A null bundle leaves the state untouched; otherwise the window and selected dot are
        // recomputed from the restored counter.
        if (bundle != null) {
            currentPosition = bundle.getInt(StringDecoder.decode(new byte[]{}, ""));
            paused = bundle.getBoolean(StringDecoder.decode(new byte[]{}, ""));
            shiftDisplayItems();
        }
    }
    
    // 供其他类访问内部状态的静态方法
    public static final void access$scheduleAutoScroll(BannerAdapter adapter) {
        adapter.scheduleAutoScroll();
    }
    
    public static final long access$getAnimationDuration(BannerAdapter adapter) {
        return adapter.animationDuration;
    }
    
    /**
     * touchActive is never read inside the adapter except here.
     */
    public static final boolean access$getTouchActive(BannerAdapter adapter) {
        return adapter.touchActive;
    }
    
    public static final boolean access$getPaused(BannerAdapter adapter) {
        return adapter.paused;
    }
    
    public static final long access$getAutoScrollInterval(BannerAdapter adapter) {
        return adapter.autoScrollInterval;
    }
    
    public static final ViewPager2 access$getViewPager(BannerAdapter adapter) {
        return adapter.viewPager;
    }
    
    public static final Handler access$getHandler(BannerAdapter adapter) {
        return adapter.handler;
    }
    
    public static final void access$animateScroll(BannerAdapter adapter, ViewPager2 viewPager) {
        adapter.animateScroll(viewPager);
    }
    
    public static final void access$cancelAutoScroll(BannerAdapter adapter) {
        adapter.cancelAutoScroll();
    }
    
    /**
     * Lets outside code replace the animator that cancelAutoScroll will end.
     */
    public static final void access$setScrollAnimator(BannerAdapter adapter, Animator animator) {
        adapter.scrollAnimator = animator;
    }
    
    public static final void access$setTouchActive(BannerAdapter adapter, boolean touchActive) {
        adapter.touchActive = touchActive;
    }
    
    /**
     * Gives outside code access to the same edge-page handling described above.
     */
    public static final void access$advanceScroll(BannerAdapter adapter) {
        adapter.advanceScroll();
    }
}
