/*
 * A bottom tab bar that lays out a row of equal-width TabItemView children, with the middle one
 * drawn taller than the rest. setContent must run first: it builds the items, and getItems throws
 * until they exist, so measuring or laying out an empty bar fails. onMeasure fixes the bar's
 * height at totalHeight and gives each item an equal share of the width. onLayout places the items
 * left to right, each starting at the right edge of the one before it. The middle item starts at
 * the very top, while the others start at topOffset, which is where the painted background begins.
 */
package selbevia.bottomtab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.core.util.Pair;
import androidx.core.widget.TextViewCompat;

import tab.widget.TabClickListener;
import tab.widget.TabItemView;
import tab.widget.TabLayoutParams;

public final class CommonTabExt extends ViewGroup {
    public final Paint borderPaint;
    public final Paint backgroundPaint;
    public final int selectedColor;
    public final long animationDuration;
    public final Handler mainHandler;
    public final ColorStateList tintColors;
    public final int topOffset;
    public final int tabHeight;
    public final int totalHeight;
    public Function1<? super Integer, Unit> clickListener;
    public TabItemView[] items;
    public int currentPosition;
    public boolean isAnimating;

    public CommonTabExt(Context context, AttributeSet attrs) {
        super(context, attrs);
        Paint paint = new Paint();
        paint.setColor(-16777216);
        this.borderPaint = paint;
        Paint paint2 = new Paint();
        paint2.setColor(context.getColor(2131100111));
        this.backgroundPaint = paint2;
        this.selectedColor = context.getColor(2131100110);
        this.animationDuration = getResources().getInteger(2131361815);
        // ColorStateList picks the first state set that matches, so the first set maps to
        // selectedColor and its negated attribute, meaning the opposite state, maps to the other
        // color.
        this.tintColors = new ColorStateList(new int[][]{new int[]{16842913}, new int[]{-16842913}}, new int[]{this.selectedColor, -16777216});
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.topOffset = dp(9);
        this.tabHeight = dp(60);
        // Example at density 2: topOffset is 18, tabHeight is 120, so totalHeight is 138.
        this.totalHeight = this.tabHeight + this.topOffset;
    }

    public final TabItemView[] getItems() {
        TabItemView[] array = this.items;
        // Throws NullPointerException until setContent or setItems has stored an array.
        Objects.requireNonNull(array);
        return array;
    }

    public final void setItems(TabItemView[] items) {
        this.items = items;
    }

    // Holds the annotations of the items property.
    public static void getItems$annotations() {
    }

    public final void setBorderColor(int color) {
        this.borderPaint.setColor(color);
    }

    // Converts dp to pixels, rounded.
    public final int dp(int value) {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, dp(9) gives
        // 24.75 + 0.5, which truncates to 25.
        return (int) (((float) value) * getResources().getDisplayMetrics().density + ((float) 0.5f));
    }

    public final void setClickListener(Function1<? super Integer, Unit> listener) {
        this.clickListener = listener;
    }

    public final void setContent(Pair<String, Integer>... contents) {
        // The bar paints its own background in onDraw, and the middle item is laid out outside the
        // background band, so drawing and unclipped children are both needed.
        setWillNotDraw(false);
        setClipChildren(false);
        int count = contents.length;
        TabItemView[] items = new TabItemView[count];
        for (int index = 0; index < count; index++) {
            TabItemView item = new TabItemView(getContext());
            item.setTextSize((float) dp(4));
            item.setTextColor(this.tintColors);
            item.setGravity(1);
            item.setPadding(0, dp(12), 0, 0);
            item.setLayoutParams(new TabLayoutParams(-1, this.tabHeight));
            Context context = item.getContext();
            Context context2 = item.getContext();
            TypedValue typedValue = new TypedValue();
            // Resolves a theme attribute to a drawable resource id, which becomes each item's
            // foreground.
            context2.getTheme().resolveAttribute(16843534, typedValue, true);
            int i = typedValue.resourceId;
            item.setForeground(context.getDrawable(i));
            addView(item);
            items[index] = item;
        }
        setItems(items);
        int position = 0;
        for (Pair<String, Integer> content : contents) {
            TabItemView item = getItems()[position];
            item.setText(content.first);
            Integer iconRes = content.second;
            // The icon goes in the top slot, above the text; a null resource id in a pair throws
            // when it is unboxed.
            item.setCompoundDrawablesWithIntrinsicBounds(0, iconRes.intValue(), 0, 0);
            // The middle tab (index 2) keeps its own icon colors and no padding.
            if (position != 2) {
                TextViewCompat.setCompoundDrawableTintList(item, tintColors);
            } else {
                item.setPadding(0, 0, 0, 0);
            }
            item.setOnClickListener(new TabClickListener(this, position));
            position++;
        }
        // With no pairs, this throws ArrayIndexOutOfBoundsException.
        getItems()[0].setSelected(true);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSpec = exactly(this.totalHeight);
        super.onMeasure(widthMeasureSpec, heightSpec);
        // Integer division leaves the remainder unused at the right edge: a width of 1080 split
        // over 7 items gives 154 pixels each, leaving 2 pixels empty.
        int childWidthSpec = exactly(getMeasuredWidth() / getItems().length);
        int index = 0;
        for (TabItemView item : getItems()) {
            if (index != 2) {
                int childHeightSpec = item.getLayoutParams().height;
                // Items from setContent carry tabHeight, so they take the exact-height branch; -1
                // fills the measured height, and -2 is capped by it with mode Integer.MIN_VALUE.
                if (childHeightSpec != -2) {
                    if (childHeightSpec != -1) {
                        childHeightSpec = exactly(item.getLayoutParams().height);
                    } else {
                        childHeightSpec = exactly(getMeasuredHeight());
                    }
                } else {
                    childHeightSpec = View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), Integer.MIN_VALUE);
                }
                item.measure(childWidthSpec, childHeightSpec);
            } else {
                // The middle item gets the full totalHeight, which makes it topOffset taller than
                // its neighbours.
                item.measure(childWidthSpec, heightSpec);
            }
            index++;
        }
    }

    // Builds an EXACTLY measure spec for the given size.
    public final int exactly(int size) {
        return View.MeasureSpec.makeMeasureSpec(size, 1073741824);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Starting at topOffset leaves a band at the top unpainted; only the middle item reaches
        // into that band.
        canvas.drawRect(0.0f, (float) this.topOffset, (float) getWidth(), (float) getHeight(), this.backgroundPaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops every pending callback and message on the main-thread handler, so none of them run
        // after the view is detached.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    // Lays out the view at its measured size; when fromEnd is set, left is taken from the right edge.
    public final void layoutView(View view, int left, int top, boolean fromEnd) {
        if (!fromEnd) {
            view.layout(left, top, view.getMeasuredWidth() + left, view.getMeasuredHeight() + top);
        } else {
            // Example: a width of 1080, a view 216 wide and left 0 give a left edge of 864.
            layoutView(view, getMeasuredWidth() - left - view.getMeasuredWidth(), top, false);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        TabItemView[] childViews = getItems();
        int length = childViews.length;
        int index = 0;
        while (index < length) {
            TabItemView childView = childViews[index];
            int index2 = index + 1;
            int preViewRight = 0;
            int previous = index - 1;
            if (previous >= 0) {
                // Depends on the previous item having already been laid out in this same pass, so
                // the loop order matters; with widths of 216 the items start at 0, 216 and 432.
                preViewRight = getItems()[previous].getRight();
            }
            // Both cases end at totalHeight: the middle item runs from 0 to totalHeight, and the
            // others run from topOffset to topOffset plus tabHeight.
            int childTop = index == 2 ? 0 : this.topOffset;
            layoutView(childView, preViewRight, childTop, false);
            index = index2;
        }
    }
}
