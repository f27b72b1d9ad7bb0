/*
 * Draws a spinning progress ring for pull-to-refresh, leaving painting, colour, alpha and geometry
 * to a Ring and rotating the canvas by its own rotation field. The constructor reads display
 * resources, sizes the ring and builds one infinitely repeating linear Animation. That animation's
 * frames reach applyTransformation through transform, moving the ring's start trim and rotation
 * away from values stored at start. Playback runs on the parent view through startAnimation, so
 * start and stop act on that view's animation. Static accessors expose scale and the interpolators
 * to the animation and listener classes.
 */
package shop.cart.adapter.anim.refresh;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;

/**
 * 下拉刷新
 */
public class MaterialProgressDrawable extends Drawable implements Animatable {
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator START_INTERPOLATOR = new StartInterpolator(null);
    public static final Interpolator END_INTERPOLATOR = new EndInterpolator(null);
    public static final Interpolator ACCELERATE_INTERPOLATOR = new AccelerateDecelerateInterpolator();
    /**
     * Default colour list handed to the ring until setColorSchemeColors replaces it.
     */
    public final int[] colors = new int[]{-16777216};
    public final ArrayList<Animation> animations = new ArrayList<>();
    /**
     * Callback passed to the ring, built around this drawable.
     */
    public final Drawable.Callback callback = new DrawableCallback(this);
    // 圆圈
    public final Ring ring;
    public View parent;
    public Animation animation;
    public float rotation;
    public double width;
    public double height;
    public Resources resources;
    public boolean finishing;
    public float scale;
    public boolean showArrow = false;

    public MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        resources = context.getResources();
        ring = new Ring(callback);
        ring.setColors(colors);
        // resources must already be assigned here because setSize reads the screen density; size 1
        // selects the smaller 40dp layout.
        setSize(1);
        createAnimation();
    }

    // 供动画及其监听类访问
    public static void transform(MaterialProgressDrawable drawable, float interpolatedTime, Ring ring) {
        drawable.applyTransformation(interpolatedTime, ring);
    }

    public static Interpolator getEndInterpolator() {
        return END_INTERPOLATOR;
    }

    public static Interpolator getStartInterpolator() {
        return START_INTERPOLATOR;
    }

    public static float getScale(MaterialProgressDrawable drawable) {
        return drawable.scale;
    }

    /**
     * Returns the value just stored so a caller can assign and use it in one expression.
     */
    public static float setScale(MaterialProgressDrawable drawable, float scale) {
        drawable.scale = scale;
        return scale;
    }

    public void setColorSchemeColors(int... colors) {
        ring.setColors(colors);
        // Restarts the colour cycle from the first of the new colours.
        ring.setColorIndex(0);
    }

    public final void createAnimation() {
        final Ring ring = this.ring;

        Animation animation = new ProgressAnimation(this, ring);


        // Repeats without end until stop clears it from the parent view.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(LINEAR_INTERPOLATOR);
        animation.setAnimationListener(new ProgressAnimationListener(this, ring));

        this.animation = animation;
    }

    public final void applyTransformation(float interpolatedTime, Ring ring) {
        // The rotation target is the next whole step past the stored rotation: a stored 1.0 gives
        // floor(1.25) + 1 = 2, so at time 0.5 the rotation is 1.5.
        float targetRadians = (float) (Math.floor(ring.getStartingRotation() / 0.8f) + 1f);
        // Start trim slides linearly from the stored start trim to the stored end trim over each
        // cycle.
        float startTrim = ring.getStartingStartTrim() +
                (ring.getStartingEndTrim() - ring.getStartingStartTrim()) * interpolatedTime;
        ring.setStartTrim(startTrim);
        float endTrim = ring.getStartingRotation() + (targetRadians - ring.getStartingRotation()) * interpolatedTime;
        ring.setRotation(endTrim);
    }

    /**
     * Sets the ring's arrow scale to the given value.
     */
    public void setStartTrim(float start) {
        ring.setArrowScale(start);
    }

    public void setRingStyle(int color) {
        ring.setBackgroundColor(color);
    }

    /**
     * Sets the ring's rotation to the given value.
     */
    public void setEndTrim(float end) {
        ring.setRotation(end);
    }

    @Override
    public void draw(Canvas c) {
        Rect bounds = getBounds();
        // Saving and restoring the canvas keeps this rotation from affecting later drawing on the
        // same canvas.
        int saveCount = c.save();
        c.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
        ring.draw(c, bounds);
        c.restoreToCount(saveCount);
    }

    @Override
    public int getAlpha() {
        return ring.getAlpha();
    }

    @Override
    public void setAlpha(int alpha) {
        ring.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        ring.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicHeight() {
        // Truncates the density-scaled size; 40dp at density 1.5 is 60.0 and returns 60.
        return (int) height;
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) width;
    }

    @Override
    public boolean isRunning() {
        // Reports the state of the one animation created in the constructor.
        return !animation.hasEnded();
    }

    @Override
    public void start() {
        animation.reset();
        // Stores the ring's current values so applyTransformation interpolates from where the ring
        // stands now.
        ring.storeOriginals();
        ring.setShowArrow(showArrow);

        // An open arc plays a shorter 666 ms run marked as finishing; a collapsed arc resets the
        // colour and stored values and plays a 1333 ms cycle.
        if (ring.getStartTrim() != ring.getEndTrim()) {
            finishing = true;
            animation.setDuration(666L);
            parent.startAnimation(animation);
        } else {
            ring.setColorIndex(0);
            ring.resetOriginals();
            animation.setDuration(1333L);
            parent.startAnimation(animation);
        }
    }

    @Override
    public void stop() {
        // Clears the animation on the parent view, then returns rotation, arrow, colour index and
        // stored ring values to their starting state.
        parent.clearAnimation();
        setRotation(0);
        ring.setShowArrow(false);
        ring.setColorIndex(0);
        ring.resetOriginals();
    }

    public void setSizeParameters(double progressCircleWidth, double progressCircleHeight,
                                   double centerRadius, double strokeWidth, float arrowWidth, float arrowHeight) {
        this.width = progressCircleWidth;
        this.height = progressCircleHeight;

        ring.setStrokeWidth((float) strokeWidth);
        ring.setCenterRadius(centerRadius);

        ring.setColorIndex(0);
        ring.setArrowDimensions(arrowWidth, arrowHeight);
        // Insets are derived from the overall width and height truncated to ints.
        ring.setInsets((int) this.width, (int) this.height);
    }

    public void setStartEndTrim(float startAngle, float endAngle) {
        ring.setStartTrim(startAngle);
        ring.setEndTrim(endAngle);
    }

    public void setArrowEnabled(boolean show) {
        ring.setShowArrow(show);
    }

    public void setShowArrow(boolean show) {
        showArrow = show;
    }

    public void setSize(int size) {
        final float screenDensity = resources.getDisplayMetrics().density;
        // Size 0 picks the larger 56dp layout and any other value picks 40dp; each figure is
        // multiplied by density, so at density 2 the small width is 80 px and the stroke 5 px.
        if (size == 0) {
            final double width = 56.0f * screenDensity;
            final double height = 56.0f * screenDensity;
            final float centerRadius = 12.5f * screenDensity;
            final float strokeWidth = 3.0f * screenDensity;
            final float arrowWidth = 12.0f * screenDensity;
            final float arrowHeight = 6.0f * screenDensity;
            setSizeParameters(width, height, centerRadius, strokeWidth, arrowWidth,
                    arrowHeight);
        } else {
            final double width = 40.0f * screenDensity;
            final double height = 40.0f * screenDensity;
            final float centerRadius = 8.75f * screenDensity;
            final float strokeWidth = 2.5f * screenDensity;
            final float arrowWidth = 10.0f * screenDensity;
            final float arrowHeight = 5.0f * screenDensity;
            setSizeParameters(width, height, centerRadius, strokeWidth, arrowWidth,
                    arrowHeight);
        }
    }
}
