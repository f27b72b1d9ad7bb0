/*
 * A custom ImageView that first paints a dimmed backdrop. It then draws one of three layouts,
 * chosen by its type field. The first is a centred bubble with a label, plus one or two item
 * buttons when type is 107. The second is a bottom panel that lists more than two items and slides
 * up as animValue grows. The third, for type 109, is its drawable as a rounded bitmap with a close
 * icon beneath. setType and setItems pick the layout and reload the drawable; onAttachedToWindow
 * must run first, since onDraw returns early while paint is null. onDraw stores each item's hit
 * bounds and panelRect in view coordinates, and onTouchEvent reads them to press items, fire their
 * listeners and ask BubbleListener to dismiss.
 */
package app.ui.bubble;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.resources.ids.DrawableCallback;
import selbevia.obfuscator.StringDecoder;

/**
 * The drawable is either painted by super.onDraw inside the bubble or turned into cachedBitmap,
 * with the shapes around it drawn by hand; colours, paddings, label and flags are read from
 * builder on each draw.
 */
@SuppressLint("AppCompatCustomView")
public class BubbleView extends ImageView {
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Read from getWidth/getHeight on the first draw where viewWidth is still 0, then used for all
     * later layout.
     */
    public int viewWidth, viewHeight;
    public Paint        paint;
    /**
     * Reused scratch rectangle in canvas coordinates for the rounded backgrounds; its origin moves
     * with each canvas translate in onDraw.
     */
    public RectF        bubbleRect;
    /**
     * Panel area in view coordinates, matching touch coordinates; onTouchEvent tests ACTION_UP
     * against it for touch-outside dismissal.
     */
    public RectF        panelRect;
    /**
     * Layout selector: 107 draws items and routes touches to them, 109 draws the rounded image,
     * and onDetachedFromWindow sets 104.
     */
    public int          type;
    public BubbleItem[] items;
    
    public Rect  textBounds;
    /**
     * Pixel width of one button in the two-button row; it starts at 120dp and may be widened in
     * onDraw to fit the label, until initSizes runs again.
     */
    public float itemWidth;
    public float rowHeight;
    /**
     * Pixel height of the expanded panel, set by setType as (paddingY*1.5 +
     * rowHeight*itemCount)*density.
     */
    public float contentHeight;
    public float density;
    public Bitmap          cachedBitmap;
    public ValueAnimator   animator;
    /**
     * Slide offset in pixels for the expanded panel: onDraw shifts its content down by viewHeight
     * - animValue.
     */
    public float           animValue;
    public boolean         expanded;
    public BubbleListener  listener;
    public BubbleBuilder   builder;
    public Matrix          matrix;
    /**
     * Translation of the image in type 109, kept so onTouchEvent can map touch points into the
     * drawable and icon bounds.
     */
    public int             offsetX, offsetY;
    /**
     * Half the minimum size of the current drawable, set by setType; the type 109 branch of onDraw
     * overwrites them with half the close icon's size.
     */
    public int             centerX, centerY;
    public Drawable        defaultIcon;
    
    /**
     * Items start as an empty array so setType and onDraw can read items.length before setItems;
     * density converts builder dp values to pixels.
     */
    public BubbleView(Activity context, BubbleBuilder bb, BubbleListener cl) {
        super(context);
        items = new BubbleItem[0];
        density = getResources().getDisplayMetrics().density;
        builder = bb;
        listener = cl;
    }
    
    /**
     * Static accessors over animValue and contentHeight; setAnimValue returns the value it stored.
     */
    public static float getAnimValue(BubbleView view) {
        return view.animValue;
    }
    
    public static float setAnimValue(BubbleView view, float value) {
        view.animValue = value;
        return value;
    }
    
    public static float getContentHeight(BubbleView view) {
        return view.contentHeight;
    }
    
    /**
     * Replaces the items and switches to type 107, so setType recomputes expanded from the new
     * count and reloads the drawable.
     */
    public void setItems(BubbleItem... items) {
        this.items = items;
        setType(107);
    }
    
    /**
     * Returns a new ARGB_8888 copy of bitmap with its corners rounded at a 50-pixel radius; the
     * alpha channel keeps the cut corners transparent, and the input bitmap is not drawn into.
     */
    public final Bitmap toRoundedBitmap(Bitmap bitmap) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);//去除锯齿
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        //绘制圆角矩形背景，实现裁剪效果
        canvas.drawRoundRect(new RectF(0.0F, 0.0F, bitmap.getWidth(), bitmap.getHeight()), 50, 50, paint);
        //通过交集的方式，对原图像进行裁剪
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
    
    /**
     * Runs a 300 ms animation from 0 to 1, handing each update to a SlideUpdateListener built on
     * this view.
     */
    public final void fadeIn() {
        ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{0, 1});
        animator.setDuration(300);
        animator.addUpdateListener(new SlideUpdateListener(this));
        animator.start();
    }
    
    /**
     * Ends, rather than cancels, the animator held in the field, so its final value is applied;
     * does nothing when it is null or not running.
     */
    public final void endAnimation() {
        if (animator != null && animator.isRunning())
            animator.end();
    }
    
    /**
     * Only the expanded list animates out: a 300 ms animation from 1 to 0 whose updates go to a
     * ProgressAnimatorUpdateListener for this view.
     */
    public void fadeOut() {
        if (expanded) {
            ValueAnimator animator = ObjectAnimator.ofFloat(new float[]{1, 0});
            animator.setDuration(300);
            animator.addUpdateListener(new ProgressAnimatorUpdateListener(this));
            animator.start();
        }
    }
    
    /**
     * Requires the current drawable to be an AnimationDrawable; any other drawable makes the cast
     * throw ClassCastException.
     */
    public void stopDrawableAnimation() {
        ((AnimationDrawable) this.getDrawable()).stop();
    }
    
    /**
     * Called from onAttachedToWindow: allocates the text-measuring rect once and resets button
     * width and row height to 120dp and 44dp, e.g. 240 and 88 pixels at density 2.
     */
    public final void initSizes() {
        if (textBounds == null)
            textBounds = new Rect();
        if (bubbleRect == null)
            panelRect = new RectF();
        itemWidth = density * 120;
        rowHeight = density * 44;
    }
    
    /**
     * Each call ends the field animator, reloads builder.drawableId and clears any rotation. For
     * the expanded list it also computes contentHeight and starts fadeIn.
     */
    public void setType(int type) {
        this.type = type;
        // 107 shows the buttons; more than two of them are drawn as an expanded list
        this.expanded = (type == 107 && items.length > 2);
        endAnimation();
        this.setImageDrawable(this.getResources().getDrawable(builder.drawableId));
        // onDraw uses 2*centerY as the space reserved for the drawable above the label, and its
        // last canvas translate in the bubble layout uses centerX to centre the drawable.
        centerX = this.getDrawable().getMinimumWidth() / 2;
        centerY = this.getDrawable().getMinimumHeight() / 2;
        // Sets the rotation to 0 degrees about the drawable centre, so an earlier rotation does
        // not carry over to the new drawable; skipped while matrix is null.
        if (matrix != null) {
            matrix.setRotate(0, centerX, centerY);
            this.setImageMatrix(matrix);
        }
        if (expanded) {
            // Example: paddingY 10, rowHeight 50, three items and density 2 give (15 + 150) * 2 =
            // 330 pixels.
            contentHeight = (builder.paddingY * 1.5f + builder.rowHeight * items.length) * density;
            String message = StringDecoder.decode(new byte[]{}, "") + contentHeight;
            fadeIn();
        }
        invalidate();
    }
    
    public int getCurrentType() {
        return type;
    }
    
    /**
     * MATRIX scale type makes the image matrix from setType apply; paint is created here, and
     * without it onDraw draws nothing.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.setScaleType(ImageView.ScaleType.MATRIX);
        if (paint == null)
            paint = new Paint();
        initSizes();
    }
    
    /**
     * Frees the cached rounded bitmap and stops any animation. items becomes null and type 104, so
     * setItems must supply new items before an item layout is drawn again; listener must be
     * non-null here.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (cachedBitmap != null)
            cachedBitmap.recycle();
        cachedBitmap = null;
        if (animator != null)
            animator.cancel();
        animator = null;
        items = null;
        listener.onDetached();
        type = 104;
    }
    
    public BubbleBuilder getBuilder() {
        return builder;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        if (paint == null)
            return;
        if (viewWidth == 0) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
        }
        // Full-view backdrop in bgColor2 at bgAlpha2, painted before the type check and so under
        // each layout.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(builder.bgColor2);
        paint.setAlpha(builder.bgAlpha2);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        
        // Image layout: the drawable is centred and lifted by a tenth of its height, leaving room
        // for the close icon below.
        if (type == 109) {
            //下面是图片显示
            Drawable d = this.getDrawable();
            if (d == null)
                return;
            Rect r = d.getBounds();
            // Example: a 1080x1920 view and 400x400 bounds give offsetX 340 and offsetY 960 - 200
            // - 40 = 720.
            offsetX = (viewWidth / 2) - r.width() / 2;
            offsetY = (viewHeight / 2) - r.height() / 2 - r.height() / 10;
            canvas.translate(offsetX, offsetY);
            //draw a round image ------------------------
            if (cachedBitmap == null) {
                // Draws the drawable once at its minimum size, keeping alpha only when it is not
                // opaque, then rounds the corners; the result stays cached until
                // onDetachedFromWindow recycles it.
                Bitmap.Config config = d.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                Bitmap bitmap = Bitmap.createBitmap(d.getMinimumWidth(), d.getMinimumHeight(), config);
                Canvas canvas2 = new Canvas(bitmap);
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                d.draw(canvas2);
                cachedBitmap = toRoundedBitmap(bitmap);
            }
            canvas.drawBitmap(cachedBitmap, 0, 0, null);
            
            // icon drawn below the image
            if (defaultIcon == null)
                defaultIcon = this.getResources().getDrawable(DrawableCallback.ic_close);
            // The close icon is centred under the image, with its top half an icon height below
            // the image's bottom edge.
            centerX = defaultIcon.getMinimumWidth() / 2;
            centerY = defaultIcon.getMinimumHeight() / 2;
            int x = r.width() / 2 - centerX;
            // Example: a 400-pixel image and a 48-pixel icon give x = 200 - 24 = 176 and y = 400 +
            // 24 = 424, relative to the image origin.
            int y = r.height() + centerY;
            defaultIcon.setBounds(x, y, x + centerX * 2, y + centerY * 2);
            defaultIcon.draw(canvas);
    
            canvas.save();
            return;
        }
        
        // Bubble layout, used for every type other than 109 unless expanded is set.
        if (!expanded) {
            String label = builder.label;
            float paddingX = builder.paddingX * density;
            paint.reset();
            paint.setColor(builder.txtColor2);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(builder.txtSize2 * density);
            paint.setAntiAlias(true);
            paint.getTextBounds(label, 0, label.length(), textBounds);
            float width, height;
            // Without items the bubble is at least 100dp wide; the height holds three paddings,
            // the drawable (2*centerY) and the label.
            if (type != 107) {
                width = Math.max(100 * density, 2 * paddingX + textBounds.width());
                height = 3 * paddingX + 2 * centerY + textBounds.height();
            }
            else {
                // With items the width is at least two buttons; if the label is wider, itemWidth
                // grows to half of it so two buttons still fill the row. Example at density 2:
                // itemWidth 240, paddingX 16 and a 500-pixel label give width 532 and itemWidth
                // 266, while a 300-pixel label keeps width 480. One rowHeight is added to the
                // height.
                width = Math.max(2 * paddingX + textBounds.width(), 2 * itemWidth);
                if (2 * itemWidth < 2 * paddingX + textBounds.width()) {
                    itemWidth = (2 * paddingX + textBounds.width()) / 2;
                }
                height = 3 * paddingX + 2 * centerY + textBounds.height() + rowHeight;
            }
            
            
            // Centres the bubble in the view; viewHeight/2 and viewWidth/2 are integer divisions
            // done before the float subtraction.
            float top = viewHeight / 2 - height / 2;
            float left = viewWidth / 2 - width / 2;
            
            float cornerRadius = builder.corner * density;
            
            canvas.translate(left, top);
            
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(builder.bgColor);
            paint.setAlpha(builder.bgAlpha);
            if (panelRect == null)
                panelRect = new RectF();
            // panelRect stays in view coordinates for hit testing, while bubbleRect starts at 0,0
            // because the canvas is already translated to left, top.
            panelRect.set(left, top, left + width, top + height);
            
            if (bubbleRect == null) {
                bubbleRect = new RectF(0, 0, width, height);
            }
            bubbleRect.set(0, 0, width, height);
            
            canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, paint);
            
            paint.reset();
            paint.setColor(builder.txtColor2);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(builder.txtSize2 * density);
            paint.setAntiAlias(true);
            // The label baseline sits below the drawable area, with one padding above the drawable
            // and one between it and the text.
            float yy = 2 * paddingX + centerY * 2 + textBounds.height();
            float xx = width / 2 - textBounds.width() / 2;
            
            
            canvas.drawText(label, xx, yy, paint);
            
            if (type == 107) {
                // Separator line one padding under the label; the button row starts here.
                float dy1 = yy + paddingX;
                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(1);
                paint.setAntiAlias(true);
                canvas.drawLine(0, dy1, width, dy1, paint);
                
                /* assume one item only */
                
                if (items.length == 1) {
                    //draw background (at the bottom)
                    if (items[0].getShowBackground()) {
                        paint.reset();
                        paint.setAntiAlias(true);
                        paint.setColor(items[0].getBackgroundColor());
                        paint.setStyle(Paint.Style.FILL);
                        
                        // The rectangle stops cornerRadius short of the row bottom; two circles
                        // and a strip between them then round the bottom corners to match the
                        // bubble's rounded rectangle.
                        canvas.drawRect(0, dy1, width, dy1 + rowHeight - cornerRadius, paint);
                        canvas.drawCircle(cornerRadius, dy1 + rowHeight - cornerRadius, cornerRadius, paint);
                        canvas.drawCircle(width - cornerRadius, dy1 + rowHeight - cornerRadius, cornerRadius, paint);
                        canvas.drawRect(cornerRadius, dy1 + rowHeight - cornerRadius, width - cornerRadius, dy1 + rowHeight, paint);
                    }
                    // The item label is measured at its own size into textBounds, which overwrites
                    // the bubble label's measurement; bounds are stored with left and top added
                    // back, because touch coordinates ignore the canvas translation.
                    String label1 = items[0].getLabel();
                    paint.reset();
                    paint.setColor(items[0].getTextColor());
                    paint.setStrokeWidth(1 * density);
                    paint.setTextSize(items[0].getTextSize() * density);
                    paint.setAntiAlias(true);
                    paint.getTextBounds(label1, 0, label1.length(), textBounds);
                    //set button bound: relative to the screen
                    items[0].setBound(new RectF(left, top + dy1, left + width, top + dy1 + rowHeight));
                    canvas.drawText(label1, width / 2 - textBounds.width() / 2, dy1 + textBounds.height() / 2 + rowHeight / 2, paint);
                }
                
                
                // Two-button row: a vertical divider at width/2, then each item in a column
                // itemWidth wide. expanded is set for more than two items, so only indexes 0 and 1
                // get rounded bottom corners.
                if (items.length > 1) {
                    canvas.drawLine(width / 2, dy1, width / 2, height, paint);
                    
                    for (int i = 0; i < items.length; i++) {
                        //draw background (at the bottom)
                        if (items[i].getShowBackground()) {
                            paint.reset();
                            paint.setAntiAlias(true);
                            paint.setColor(items[i].getBackgroundColor());
                            paint.setStyle(Paint.Style.FILL);
                            
                            // Backgrounds start one pixel below dy1 so the separator line stays
                            // visible.
                            canvas.drawRect(itemWidth * i, dy1 + 1, itemWidth * (i + 1), dy1 + 1 + rowHeight - cornerRadius, paint);
                            if (i == 0) {
                                canvas.drawCircle(cornerRadius, dy1 + rowHeight - cornerRadius, cornerRadius, paint);
                                canvas.drawRect(cornerRadius, dy1 + rowHeight - cornerRadius, itemWidth * (i + 1), dy1 + rowHeight, paint);
                            } else if (i == 1) {
                                canvas.drawCircle(itemWidth * 2 - cornerRadius, dy1 + rowHeight - cornerRadius, cornerRadius, paint);
                                canvas.drawRect(itemWidth, dy1 + rowHeight - cornerRadius, itemWidth * 2 - cornerRadius, dy1 + rowHeight, paint);
                            }
                        }
                        String label1 = items[i].getLabel();
                        paint.reset();
                        paint.setColor(items[i].getTextColor());
                        paint.setStrokeWidth(1 * density);
                        paint.setTextSize(items[i].getTextSize() * density);
                        paint.setAntiAlias(true);
                        paint.getTextBounds(label1, 0, label1.length(), textBounds);
                        // Example: left 300 and itemWidth 240 put item 1's touch bound from x 540
                        // to 780.
                        items[i].setBound(new RectF(left + i * itemWidth, top + dy1, left + i * itemWidth + itemWidth, top + dy1 + rowHeight));
                        canvas.drawText(label1, itemWidth / 2 - textBounds.width() / 2 + i * itemWidth, dy1 + textBounds.height() / 2 + rowHeight / 2, paint);
                    }
                }
            }
            
            // Moves the origin to the bubble's top centre, one padding down, so super.onDraw
            // paints the drawable in the space reserved above the label.
            canvas.translate(width / 2 - centerX, paddingX);
            
            super.onDraw(canvas);
            return;
        }
        // expanded list, sliding up from the bottom
        String label = builder.label;
        // Expanded list: item 0 gets its own box at the bottom, items 1 and up stack upward in a
        // second box, and an optional title band sits above them.
        boolean haveTitle = label != null && label.length() > 0;
        
        if (panelRect == null)
            panelRect = new RectF();
        // The panel and all later drawing shift by viewHeight - animValue, so the panel rises as
        // animValue grows; panelRect follows the same offset for outside-touch tests.
        panelRect.set(0, viewHeight - animValue, viewWidth, viewHeight);
        canvas.translate(0, viewHeight - animValue);
        
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setAlpha(builder.bgAlpha);
        
        float paddingY = builder.paddingY * density;
        // Item 0's box spans contentHeight - paddingY - row to contentHeight - paddingY. Example
        // at density 1 with paddingY 10, rowHeight 50 and three items: contentHeight 165 and a box
        // from 105 to 155.
        float top1 = contentHeight - paddingY - builder.rowHeight * density;
        float right = viewWidth - paddingY;
        float bottom1 = contentHeight - paddingY;
        float corner = density * builder.corner;
        
        if (bubbleRect == null)
            bubbleRect = new RectF();
        bubbleRect.set(paddingY, top1, right, bottom1);
        canvas.drawRoundRect(bubbleRect, corner, corner, paint);
        // The list box ends half a padding above item 0's box; in the example listBottom is 100.
        float listBottom = top1 - paddingY / 2;
        float label_height = 0;
        if (haveTitle) {
            paint.reset();
            paint.setColor(builder.txtColor2);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(builder.txtSize2 * density);
            paint.setAntiAlias(true);
            paint.getTextBounds(label, 0, label.length(), textBounds);
            // Negative, so the list box reaches above the translated origin to hold the title:
            // text height plus 1.5 paddings.
            label_height = -textBounds.height() - builder.paddingY * 1.5f * density;
        }
        
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setAlpha(builder.bgAlpha);
        
        bubbleRect.set(paddingY, label_height, right, listBottom);
        canvas.drawRoundRect(bubbleRect, corner, corner, paint);
        
        paint.setColor(Color.GRAY);
        paint.setAlpha(100);
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        // Divider between item 1 and item 2, one row above listBottom.
        float y0 = listBottom - builder.rowHeight * density;
        canvas.drawLine(paddingY, y0, right, y0, paint);
        
        // draw final grey line
        if (builder.paddingY == 0)
            canvas.drawLine(paddingY, listBottom, right, listBottom, paint);
        // draw first grey line
        if (haveTitle)
            canvas.drawLine(paddingY, 0, right, 0, paint);
        
        
        //draw buttons
        String label1 = items[0].getLabel();
        paint.reset();
        paint.setColor(items[0].getTextColor());
        paint.setStrokeWidth(1 * density);
        paint.setTextSize(items[0].getTextSize() * density);
        paint.setAntiAlias(true);
        paint.getTextBounds(label1, 0, label1.length(), textBounds);
        // Baseline centres the label in item 0's row: half a row above the box bottom, plus half
        // the text height.
        float yy0 = contentHeight - paddingY - builder.rowHeight * density / 2 + textBounds.height() / 2;
        //set button bound: relative to the screen
        if (items[0].getBound() == null)
            items[0].setBound(new RectF(paddingY, viewHeight - paddingY - builder.rowHeight * density, right, viewHeight - paddingY));
        // Bounds are written only while null, in view coordinates for the resting position where
        // animValue equals contentHeight. In the example item 0's bound is viewHeight - 60 to
        // viewHeight - 10, which is 105 to 155 after the shift.
        canvas.drawText(label1, viewWidth / 2 - textBounds.width() / 2, yy0, paint);
        
        
        // When the item asks for a background, black at bgAlpha4 covers item 0's whole rounded
        // box.
        if (items[0].getShowBackground()) {
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setAlpha(builder.bgAlpha4);
            canvas.drawRoundRect(new RectF(paddingY, contentHeight - paddingY - builder.rowHeight * density, right, contentHeight - paddingY), corner, corner, paint);
        }
        
        
        label1 = items[1].getLabel();
        paint.reset();
        paint.setColor(items[1].getTextColor());
        paint.setStrokeWidth(1 * density);
        paint.setTextSize(items[1].getTextSize() * density);
        paint.setAntiAlias(true);
        paint.getTextBounds(label1, 0, label1.length(), textBounds);
        // Rows 1 and up sit 1.5 paddings from the bottom: one padding below item 0 plus the
        // half-padding gap. Item i spans contentHeight - offset1 - (i+1)*row to contentHeight -
        // offset1 - i*row; in the example item 1 is 50 to 100 and item 2 is 0 to 50.
        float offset1 = builder.paddingY * 1.5f * density;
        float yy1 = contentHeight - offset1 - builder.rowHeight * density * 1.5f + textBounds.height() / 2;
        if (items[1].getBound() == null)
            items[1].setBound(new RectF(paddingY, viewHeight - offset1 - builder.rowHeight * 2.0f * density, right, viewHeight - offset1 - builder.rowHeight * density));
        canvas.drawText(label1, viewWidth / 2 - textBounds.width() / 2, yy1, paint);
        if (items[1].getShowBackground()) {
            // Radii run top-left, top-right, bottom-right, bottom-left, so only the bottom corners
            // are rounded, matching the bottom of the list box.
            Drawable shapeDrawable1 = new ShapeDrawable(new RoundRectShape(new float[]{0, 0, 0, 0, corner, corner, corner, corner}, null, null));
            ((ShapeDrawable) shapeDrawable1).getPaint().setColor(Color.BLACK);
            ((ShapeDrawable) shapeDrawable1).getPaint().setAlpha(builder.bgAlpha4);
            RectF bound1 = items[1].getBound();
            // Converts the stored view-space bound back to canvas coordinates by subtracting
            // viewHeight - contentHeight.
            shapeDrawable1.setBounds(new Rect((int) bound1.left, (int) (bound1.top - viewHeight + contentHeight), (int) bound1.right, (int) (bound1.bottom - viewHeight + contentHeight)));
            shapeDrawable1.draw(canvas);
        }
        
        // Items from index 2 stack upward one row each; contentHeight holds exactly 1.5 paddings
        // plus all rows, so the last item's top lands at y 0.
        for (int i = 2; i < items.length; i++) {
            String label11 = items[i].getLabel();
            paint.reset();
            paint.setColor(items[i].getTextColor());
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(items[i].getTextSize() * density);
            paint.setAntiAlias(true);
            paint.getTextBounds(label11, 0, label11.length(), textBounds);
            float yy11 = contentHeight - offset1 - (0.5f + i) * builder.rowHeight * density + textBounds.height() / 2;
            if (items[i].getBound() == null)
                items[i].setBound(new RectF(paddingY, viewHeight - offset1 - (i + 1.0f) * builder.rowHeight * density, right, viewHeight - offset1 - builder.rowHeight * i * density));
            canvas.drawText(label11, (viewWidth / 2 - textBounds.width() / 2), yy11, paint);
            
            // Divider along the top of each item except the last, whose top edge meets the title
            // line or the box edge.
            if (i != items.length - 1) {
                paint.setColor(Color.GRAY);
                paint.setAlpha(100);
                paint.setStrokeWidth(1);
                paint.setAntiAlias(true);
                float lineY = contentHeight - paddingY * 1.5f - (i + 1) * builder.rowHeight * density;
                canvas.drawLine(paddingY, lineY, viewWidth - paddingY, lineY, paint);
            }
            if (items[i].getShowBackground()) {
                RectF bound11 = items[i].getBound();
                Rect rect = new Rect((int) bound11.left, (int) (bound11.top - viewHeight + contentHeight), (int) bound11.right, (int) (bound11.bottom - viewHeight + contentHeight));
                // The topmost item rounds its top corners only when no title band sits above it;
                // other rows get plain rectangles.
                if (i == items.length - 1 && !haveTitle) {
                    Drawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{corner, corner, corner, corner, 0, 0, 0, 0}, null, null));
                    ((ShapeDrawable) shapeDrawable).getPaint().setColor(Color.BLACK);
                    ((ShapeDrawable) shapeDrawable).getPaint().setAlpha(builder.bgAlpha4);
                    shapeDrawable.setBounds(rect);
                    shapeDrawable.draw(canvas);
                } else {
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.BLACK);
                    paint.setAlpha(builder.bgAlpha4);
                    canvas.drawRect(rect, paint);
                }
            }
        }
        if (haveTitle) {
            paint.reset();
            paint.setColor(builder.txtColor2);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(builder.txtSize2 * density);
            paint.setAntiAlias(true);
            paint.getTextBounds(label, 0, label.length(), textBounds);
            // Baseline near the middle of the band from label_height2 to 0: label_height2/2 +
            // textHeight/2 comes to about -0.75 * paddingY in pixels, e.g. -7.5 at paddingY 10 and
            // density 1.
            float label_height2 = -textBounds.height() - builder.paddingY * 1.5f * density;
            canvas.drawText(label, viewWidth / 2 - textBounds.width() / 2, label_height2 / 2 + textBounds.height() / 2, paint);
        }
    }
    
    /**
     * Hit tests use the bounds and offsets stored by the last onDraw, in view coordinates. The
     * return value is !cancelableOnTouch on every path except an item hit, which returns true.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
        float touchX = event.getX();
        float touchY = event.getY();
        
        if (type == 107) {
            /* the blank area */
            if (builder.touchOutsideCancel && event.getAction() == MotionEvent.ACTION_UP) {
                // With touchOutsideCancel, lifting a finger outside the panel dismisses; the item
                // checks below still run for the same event.
                if (!panelRect.contains(touchX, touchY))
                    listener.dismiss();
            }
            
            /* check button */
            for (int i = 0; i < items.length; i++) {
                // The first item whose bound holds the point takes the event: DOWN marks it
                // pressed, while UP clears the press, dismisses if the item cancels, then calls
                // its listener.
                if (items[i].getBound() != null && items[i].getBound().contains(touchX, touchY)) {
                    
                    //for response immediately
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        items[i].setPress(true);
                        this.invalidate();
                    }
                    
                    //reponse after Click_duration time
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        
                        items[i].setPress(false);
                        this.invalidate();
                        if (items[i].cancel())
                            listener.dismiss();
                        if (items[i].getListener() != null) {
                            if (items[i].useDelayedListener()) {
                                // Delayed listeners run through ItemClickRunnable after
                                // CLICK_DURATION plus 100 ms; others are called at once, after any
                                // dismiss.
                                this.postDelayed(new ItemClickRunnable(this, items[i]), BubbleListener.CLICK_DURATION + 100L);
                            } else {
                                items[i].getListener().onClick(items[i]);
                            }
                        }
                    }
                    
                    return true;
                }
            }
            
            // UP outside every item clears all presses, so an item pressed on DOWN and released
            // elsewhere does not stay pressed.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (BubbleItem item : items) {
                    item.setPress(false);
                    this.invalidate();
                }
            }
        } else {
            if (type == 109 && event.getAction() == MotionEvent.ACTION_UP) {
                // Touch points are shifted by offsetX/offsetY into image coordinates. UP on the
                // close icon, or any UP when touchOutsideCancel is set, dismisses; otherwise UP on
                // the image reports onImageClick and then dismisses.
                if ((defaultIcon != null && defaultIcon.getBounds().contains((int) event.getX() - offsetX, (int) event.getY() - offsetY))||builder.touchOutsideCancel) {
                    listener.dismiss();
                } else {
                    if(this.getDrawable()!=null && this.getDrawable().getBounds().contains((int) event.getX() - offsetX, (int) event.getY() - offsetY))

                    {
                        listener.onImageClick();
                        listener.dismiss();
                    }
                }
            }
        }
        
        return !builder.cancelableOnTouch;
    }
    
    /**
     * Replaces the builder only when a different instance is passed; no redraw or size update
     * follows.
     */
    public void setBuilder(BubbleBuilder bubbleBuilder) {
        if (builder != bubbleBuilder) {
            builder = bubbleBuilder;
        }
    }
    
    /**
     * Stores the label in builder and requests a redraw; onDraw reads builder.label on each pass.
     */
    public void setText(String text) {
        this.builder.setLabel(text);
        this.invalidate();
    }
}
