/*
 * Owns a single BubbleMenuView that is added to the activity's content root, plus the animations
 * that bring it in and out. showWithItems and updateMessage choose an enter and exit pair, write a
 * message and an icon into a shared StyleConfig, hide the soft keyboard, attach the view and show
 * it with a type code. hide plays the exit animation, and ExitAnimationListener then removes the
 * view. The attached flag stops the view being added twice, and animating blocks a hide while the
 * exit animation runs.
 */
package app.ui.bubble;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;

import com.amap.api.navi.R;

import selbevia.obfuscator.StringDecoder;

/**
 * 控制类
 */
public class ToastController {

    public final String tag;
    public BubbleMenuView contentView;
    public ValueAnimator hideAnimator;
    /**
     * Set to true when a running hideAnimator is ended early, and back to false after a fresh
     * start.
     */
    public boolean hidePending;
    public boolean attached;
    public boolean animating;

    /**
     * The enter and exit animations in use; they point at one of the two prepared pairs and are
     * chosen anew by each show call.
     */
    public Animation enterAnimation;
    public Animation exitAnimation;
    public AlphaAnimation multiExitAnimation;
    public AnimationSet enterSet;
    public AnimationSet exitSet;
    public AnimationSet multiEnterSet;

    /** Activity 的内容区域(android.R.id.content) */
    public ViewGroup rootView;

    public InputMethodManager inputMethodManager;

    /**
     * Builds all animation sets once from the screen size. Scaling pivots at half the width and 45
     * percent of the height; for example, on a 1080 by 1920 screen the pivot is at (540, 864).
     */
    public ToastController(Activity activity) {
        StyleConfig bubbleStyle = StyleConfig.getInstance();
        this.tag = StringDecoder.decode(new byte[]{}, "");
        this.rootView = (ViewGroup) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        this.contentView = new BubbleMenuView(activity,bubbleStyle, this);

        int measuredWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int measuredHeight = activity.getResources().getDisplayMetrics().heightPixels;

        this.enterSet = new AnimationSet(true);
        // Scales from double size down to normal while fading in, so the bubble seems to settle
        // into place.
        ScaleAnimation sa = new ScaleAnimation(2, 1, 2, 1, measuredWidth * .5f, measuredHeight * .45f);
        enterSet.addAnimation(sa);
        AlphaAnimation aa = new AlphaAnimation(0, 1);
        enterSet.addAnimation(aa);
        enterSet.setDuration(300);
        enterSet.setFillAfter(false);
        enterSet.setInterpolator(new DecelerateInterpolator());
        this.exitSet = new AnimationSet(true);
        // The reverse of the enter set: it grows to double size while fading out, with an
        // accelerating interpolator.
        ScaleAnimation sa1 = new ScaleAnimation(1, 2, 1, 2, measuredWidth * .5f, measuredHeight * .45f);
        AlphaAnimation aa1 = new AlphaAnimation(1, 0);
        aa1.setDuration(200);
        exitSet.addAnimation(sa1);
        exitSet.addAnimation(aa1);
        exitSet.setDuration(300);
        exitSet.setFillAfter(false);
        exitSet.setInterpolator(new AccelerateInterpolator());
        //进入和退出动画
        AlphaAnimation sec = new AlphaAnimation(0, 1);
        // Scales from 1 to 1, so multiEnterSet is in effect a 300 ms fade-in.
        ScaleAnimation sec1 = new ScaleAnimation(1, 1, 1, 1, measuredWidth * .5f, measuredHeight * .5f);
        multiEnterSet = new AnimationSet(true);
        multiEnterSet.addAnimation(sec);
        multiEnterSet.addAnimation(sec1);
        multiEnterSet.setDuration(300);
        multiEnterSet.setFillAfter(false);
        this.multiExitAnimation = new AlphaAnimation(1f, 0f);
        multiExitAnimation.setDuration(300);
        multiExitAnimation.setFillAfter(false);

        this.inputMethodManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, ""));

        new Handler();
    }

    /**
     * Adds the view only when it is not attached yet. The enter animation plays only when animate
     * is true and a show method has already chosen enterAnimation.
     */
    public final void attach(boolean animate) {
        if (!attached) {
            this.rootView.addView(contentView);
            attached = true;
            if (enterAnimation != null && animate) {
                contentView.startAnimation(enterAnimation);
            }
        }
    }


    public void hide() {
        // Does nothing when the view is detached or its exit animation is running, so repeated
        // calls cannot start a second exit.
        if (attached && !animating) {
            if (exitAnimation != null) {
                // The same Animation object is reused, so the start offset is set on every call:
                // the style's startDelay for type 102 and 0 otherwise.
                if (contentView.getCurrentType() == 102) {
                    exitAnimation.setStartOffset(contentView.getBuilder().startDelay);
                } else {
                    exitAnimation.setStartOffset(0);
                }
                if (contentView.getCurrentType() == 110) {
                    // Assumes a type 110 view holds an AnimationDrawable; it is stopped before the
                    // exit.
                    AnimationDrawable animationDrawable = (AnimationDrawable) contentView.getDrawable();
                    animationDrawable.stop();
                }
                // When the list is open, a separate 300 ms animator runs the footer height from
                // full down to 0 while the exit animation plays.
                if (contentView.expanded) {//收起下拉列表
                    ValueAnimator scaleAnimator = ObjectAnimator.ofFloat(1, 0);
                    scaleAnimator.setDuration(300);
                    scaleAnimator.addUpdateListener(new InvalidateUpdateListener(contentView));
                    scaleAnimator.start();
                }
                contentView.startAnimation(exitAnimation);
                // ExitAnimationListener removes the view and clears the flags once the exit
                // finishes.
                exitAnimation.setAnimationListener(new ExitAnimationListener(this));
            } else if (attached && !animating) {
                this.rootView.removeView(contentView);
                attached = false;
            }
        }
    }

    /**
     * The zero-duration hideAnimator is created on first use with HideAnimatorListener. When one
     * is running, it is ended with hidePending true. Only now == false starts it, so
     * showWithItems, which passes true, never starts it, while updateMessage does.
     */
    public final void animateHide(boolean now) {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofInt(0, 1);
            hideAnimator.setDuration(0);
            hideAnimator.addListener(new HideAnimatorListener(this));
        } else if (hideAnimator.isRunning()) {
            hidePending = true;
            hideAnimator.end();
        }

        if (!now) {
            hideAnimator.start();
            hidePending = false;
        }
    }


    public void showWithItems(String message, boolean animate, ActionItem... items) {
        // More than two items get the fade-only pair: three items use multiEnterSet and
        // multiExitAnimation, while one or two use the scaling sets.
        if (items.length > 2) {
            StringDecoder.decode(new byte[]{}, "");
            contentView.getScrollY();
            enterAnimation = multiEnterSet;
            exitAnimation = multiExitAnimation;
        } else {
            enterAnimation = enterSet;
            exitAnimation = exitSet;
        }

        // defaultStyle is built once with white text, full alpha and a gray border; message and
        // iconRes are overwritten on every call.
        if (StyleConfig.defaultStyle == null) {
            StyleConfig style = new StyleConfig();
            style.textColor = Color.WHITE;
            style.alpha = 255;
            style.borderColor = Color.GRAY;
            style.textSize = 15;
            style.visible = true;
            StyleConfig.defaultStyle = style;
        }
        StyleConfig defaultStyle = StyleConfig.defaultStyle;
        defaultStyle.message = message;
        defaultStyle.iconRes = R.drawable.loading_gif;
        if (rootView != null) {
            // The soft keyboard is hidden through the root view's window token; this is skipped
            // when there is no root view.
            inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        // The style is set before attach, and the items are assigned after attach but before
        // show(107) draws them.
        contentView.setBuilder(defaultStyle);
        attach(animate);
        contentView.items = items;
        contentView.show(107);
        animateHide(true);

    }

    /**
     * Uses the scaling pair and the shared getInstance style, not defaultStyle, with the success
     * icon. It shows type 101 and then starts the hide animator.
     */
    public void updateMessage(String message) {
        this.enterAnimation = enterSet;
        this.exitAnimation = exitSet;
        StyleConfig bubble = StyleConfig.getInstance();
        bubble.message = message;
        bubble.iconRes = R.drawable.success;
        if (rootView != null) {
            inputMethodManager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        }
        attach(true);
        if (attached) {
            contentView.setBuilder(bubble);
            contentView.show(101);
            animateHide(false);
        }
    }
}
