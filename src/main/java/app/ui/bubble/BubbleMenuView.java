/*
 * Draws a semi-transparent black overlay and then one of three layouts, chosen by currentType: a
 * rounded, clipped icon with a tip drawable below it (type 109), a bottom-anchored stack of action
 * items when expanded, or a centered rounded bubble with the message, the ImageView drawable and,
 * for type 107, a row of item cells. show(type) sets the type, loads the icon from the
 * StyleConfig, decides expansion and may start a 300 ms animator. onDraw lays out and paints, and
 * stores each item's touch rectangle in ActionItem.bounds. onTouchEvent hit-tests those rectangles
 * to toggle checked state, call item listeners and ask the ToastController to hide.
 * onAttachedToWindow must run before anything is drawn, because onDraw returns early while the
 * Paint is still null.
 */
package app.ui.bubble;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.MotionEvent;
import android.widget.ImageView;

import selbevia.obfuscator.StringDecoder;

@SuppressLint("AppCompatCustomView")
public class BubbleMenuView extends ImageView {

    /**
     * Cached view size, captured on the first draw where viewWidth is zero and never refreshed
     * afterwards, so later size changes are not picked up.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Display density multiplier; every dp constant in the layout (13 margin, 48 row, 15 padding,
     * 44 row, 120 cell) is multiplied by it.
     */
    public float density;

    /**
     * Chooses the draw and touch branch: 109 draws the clipped icon, 107 enables item rows and
     * item touches, and other values draw the plain message bubble; detaching sets it to 104,
     * which matches neither branch.
     */
    public int currentType; // current state
    public StyleConfig builder;
    /**
     * Starts empty so the length checks in show and onDraw work before items are assigned;
     * detaching sets it to null.
     */
    public ActionItem[] items = new ActionItem[0];

    /**
     * One Paint shared by every draw step; each step calls reset() first so color, alpha, text
     * size and xfermode from the previous step do not carry over.
     */
    public Paint paint;
    /**
     * Scratch rectangle overwritten by every getTextBounds call, so its width and height are only
     * valid until the next measurement.
     */
    public Rect textBounds;

    /**
     * Screen-space area of the visible bubble or expanded panel; in type 107 a touch-up outside it
     * hides the view when builder.visible is set.
     */
    public RectF backgroundRect;
    /**
     * Reused rectangle for the rounded backgrounds, in canvas coordinates after the current
     * translate.
     */
    public RectF bubbleRect;
    public ToastController listener;
    public boolean expanded; // whether to unfold

    /**
     * Height of the expanded panel measured up from the bottom edge; onDraw translates the canvas
     * so the panel starts at viewHeight - footerHeight.
     */
    public float footerHeight; // visible height of the expanded list
    /**
     * Width of one cell in the inline item row; the 107 bubble layout widens it to half the
     * message width when the message is wider than two cells.
     */
    public float bubbleWidth; // width of one item in the bubble

    /**
     * Loaded on the first icon-mode draw and then reused; its bounds also serve as a hit area in
     * onTouchEvent.
     */
    public Drawable arrowDrawable; // tip icon drawn below the icon
    /**
     * Half the drawable size: show sets these from the icon, icon-mode drawing overwrites them
     * with the tip size, and the bubble layout reads them to reserve room for the icon.
     */
    public int halfWidth;
    public int halfHeight;
    public float arrowHeight; // height of an item row
    /**
     * Set in show as (13*1.5 + 48*n) dp; for example 3 items at density 2 give (19.5 + 144) * 2 =
     * 327 px, and the expanded layout measures its rows upward from this value.
     */
    public float listHeight; // total height of the expanded list

    /**
     * Built once from the drawable in icon mode, reused on later draws and recycled on detach.
     */
    public Bitmap cachedIcon; // icon clipped to rounded corners
    /**
     * Top-left of the icon inside the view; touches are shifted by these before testing against
     * drawable bounds, which are relative to this origin.
     */
    public int iconX; // icon coordinates
    public int iconY;

    public static final String DECODED_TEXT = StringDecoder.decode(new byte[]{}, "");

    /**
     * Only stores the style and controller and reads the density; the Paint and rectangles are
     * created later in onAttachedToWindow.
     */
    public BubbleMenuView(Activity context, StyleConfig build, ToastController listener) {
        super(context);
        this.builder = build;
        this.listener = listener;
        this.density = getResources().getDisplayMetrics().density;
    }

    /**
     * type에 해당하는 아이콘과 팝업창 콘텐츠 표시
     */
    public void show(int type) {
        currentType = type;
        // Only type 107 with three or more items uses the expanded bottom panel; one or two items
        // use the inline row inside the bubble.
        if ((type == 107)) {
            expanded = items.length > 2;
        } else {
            expanded = false;
        }

        // The style's icon becomes the ImageView drawable, and its minimum size gives halfWidth
        // and halfHeight for the bubble spacing.
        setImageDrawable(getResources().getDrawable(builder.iconRes));
        halfWidth = getDrawable().getMinimumWidth() / 2;
        halfHeight = getDrawable().getMinimumHeight() / 2;

        if (expanded) {
            listHeight = (13 * 1.5f + 48 * items.length) * density;
            StringDecoder.decode(new byte[]{}, "");
            // The animator runs from 0 to 1 over 300 ms, and each update goes to a
            // ScaleUpdateListener built with this view.
            ValueAnimator anim = ObjectAnimator.ofFloat(0.f, 1.f);
            anim.setDuration(300);
            anim.addUpdateListener(new ScaleUpdateListener(this));
            anim.start();
        }
        // Redraws even when no animation starts, so the new type and icon appear.
        invalidate();
    }

    public StyleConfig getBuilder() {
        return builder;
    }
    public int getCurrentType() {
        return currentType;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With MATRIX the drawable keeps its own size at the origin, and onDraw places it by
        // translating the canvas before super.onDraw.
        setScaleType(ScaleType.MATRIX); // matrix to define the size of the image display
        // Created once so that reattaching reuses them; onDraw checks paint for null to skip
        // drawing before attach.
        if (paint == null) paint = new Paint();
        if (textBounds == null) textBounds = new Rect();
        if (bubbleRect == null) backgroundRect = new RectF();

        // 120 dp per cell, so the default two-cell row is 240 dp wide.
        bubbleWidth = 120 * density; // bubble width
        arrowHeight = density * 44; // item row height
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Recycling frees the bitmap's pixels, and clearing the field forces a rebuild on the next
        // icon-mode draw.
        if (cachedIcon != null) {
            cachedIcon.recycle();
        }
        cachedIcon = null;
        items = null;
        // Tells the controller this view is no longer attached.
        listener.attached = false;
        currentType = 104;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Before onAttachedToWindow there is no Paint to draw with.
        if (paint == null) {
            return;
        }
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
        // Black at alpha 90 of 255 dims the whole view behind whichever layout follows.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setAlpha(90);
        canvas.drawRect(0, 0, viewWidth, viewHeight, paint);

        if (currentType == 109) {
            // AirPassenger mode
            final Drawable draw = getDrawable();
            if (draw == null) {
                return;
            }

            final Bitmap bitmap;

            Rect bounds = draw.getBounds();
            // Centers the icon horizontally and lifts it by a tenth of its height; a 200 px icon
            // in a 1080x1920 view lands at (440, 840).
            iconX = viewWidth / 2 - bounds.width() / 2;
            iconY = viewHeight / 2 - bounds.height() / 2 - bounds.height() / 10;
            canvas.translate(iconX, iconY);
            // The rounded copy is built only once, so later changes to the drawable are not
            // reflected until the cache is cleared on detach.
            if (cachedIcon == null) {
                Bitmap.Config config;
                // Opaque drawables can use RGB_565 at half the memory, while translucent ones need
                // the alpha channel of ARGB_8888.
                if (draw.getOpacity() != PixelFormat.OPAQUE) {
                    config = Bitmap.Config.ARGB_8888;
                } else {
                    config = Bitmap.Config.RGB_565;
                }

                bitmap = Bitmap.createBitmap(draw.getMinimumWidth(), draw.getMinimumHeight(), config);

                Canvas canvas2 = new Canvas(bitmap);
                draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
                draw.draw(canvas2);

                Paint paint = new Paint();
                paint.setAntiAlias(true);

                // The output needs alpha so the corners outside the rounded rectangle stay
                // transparent.
                Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(output);

                // The radius is 50 raw pixels and is not scaled by density.
                final float roundPx = 50;
                RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
                canvas3.drawRoundRect(rectF, roundPx, roundPx, paint);
                // SRC_IN keeps bitmap pixels only where the rounded rectangle was painted, which
                // clips the icon to rounded corners.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas3.drawBitmap(bitmap, 0, 0, paint);

                cachedIcon = output;
            }
            canvas.drawBitmap(cachedIcon, 0, 0, null);

            // draw anchor 화살표
            if (arrowDrawable == null) {
                // initialize tip icon
                arrowDrawable = getResources().getDrawable(2131231272);
            }
            // halfWidth and halfHeight now hold the tip size, replacing the icon size set in show.
            halfWidth = arrowDrawable.getMinimumWidth() / 2;
            halfHeight = arrowDrawable.getMinimumHeight() / 2;
            // Centers the tip under the icon, starting half its own height below the icon's
            // bottom; a 200 px icon and a 40x40 tip give bounds (80, 220, 120, 260) in icon
            // coordinates.
            arrowDrawable.setBounds(bounds.width() / 2 - halfWidth, bounds.height() + halfHeight, bounds.width() / 2 - halfWidth + 2 * halfWidth, bounds.height() + halfHeight + 2 * halfHeight);
            arrowDrawable.draw(canvas);
            canvas.save();
            return;
        } else {
            if (expanded) {
                // A message counts as present only when it is non-null and non-empty; this
                // controls the header band and its separator.
                boolean isNotNullMessage = builder.message != null && builder.message.length() > 0;

                if (backgroundRect == null) {
                    backgroundRect = new RectF();
                }
                // The touch area is the bottom footerHeight strip across the full width.
                backgroundRect.set(0, viewHeight - footerHeight, viewWidth, viewHeight);
                // After this translate, y = 0 is the top of the panel and the rows are laid out
                // upward from listHeight.
                canvas.translate(0, viewHeight - footerHeight);

                // bubble 배경은 하얀색 라운드 사각형입니다.
                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);
                paint.setAlpha(builder.alpha);

                // The bottom card holds items[0] in one 48 dp row with 13 dp margins at the sides
                // and bottom; at density 2 with listHeight 327 it spans y 205 to 301.
                float left = 13 * density;
                float underPaddingHeight = listHeight - 13 * density;
                float top = underPaddingHeight - 48 * density;
                float right = viewWidth - 13 * density;
                float bottom = listHeight - 13 * density;
                float r = builder.cornerRadius * density;
                // bubble
                if (bubbleRect == null) {
                    bubbleRect = new RectF();
                }
                bubbleRect.set(left, top, right, bottom);
                canvas.drawRoundRect(bubbleRect, r, r, paint);

                // bottom edge of the item list card, half a margin above the first item
                float listBottom = top - 13 / 2.0f * density;
                float messagePaddingHeight;
                // A message adds a header above y = 0: the negative of the text height plus 19.5
                // dp, so the upper card reaches above the translated origin.
                if (isNotNullMessage) {
                    paint.reset();
                    paint.setColor(builder.borderColor);
                    paint.setStrokeWidth(1 * density);
                    paint.setTextSize(builder.textSize * density);
                    paint.setAntiAlias(true);
                    paint.getTextBounds(builder.message, 0, builder.message.length(), textBounds);
                    messagePaddingHeight = -textBounds.height() - 13 * 1.5f * density;
                } else {
                    messagePaddingHeight = 0;
                }


                paint.reset();
                paint.setAntiAlias(true);
                paint.setColor(Color.WHITE);
                paint.setAlpha(builder.alpha);
                // The upper card runs from the message header (or 0) down to listBottom and holds
                // items[1] onward.
                bubbleRect.set(left, messagePaddingHeight, right, listBottom);
                canvas.drawRoundRect(bubbleRect, r, r, paint);


                paint.setColor(Color.GRAY);
                paint.setAlpha(100);
                paint.setStrokeWidth(1);
                paint.setAntiAlias(true);
                // This separator lies one row above listBottom, between the items[1] row and the
                // items[2] row.
                canvas.drawLine(left, listBottom - 48 * density, right, listBottom - 48 * density, paint);
                if (isNotNullMessage) {
                    // A second line at y = 0 separates the message header from the top item row.
                    canvas.drawLine(left, 0, right, 0, paint);
                }

                // first item
                final ActionItem cameraItem = items[0];
                // items[0] and items[1] are read without checks; show only sets expanded when
                // there are more than two items.
                final String cameraTxt = cameraItem.label;
                paint.reset();
                paint.setColor(cameraItem.textColor);
                paint.setStrokeWidth(1 * density);
                paint.setTextSize(cameraItem.textSize * density);
                paint.setAntiAlias(true);
                paint.getTextBounds(cameraTxt, 0, cameraTxt.length(), textBounds);
                int firstIndex = 0;
                // Centers the label vertically in the bottom row: 13 dp margin, then half of the
                // 48 dp row, then half the text height.
                float baseline = listHeight - 13 * density - 48 * density / 2 + textBounds.height() / 2;
                float startX = viewWidth / 2 - textBounds.width() / 2;

                // item 버튼 영역 저장
                if (cameraItem.bounds == null) {
                    // Touch bounds are in view coordinates and computed only while null, so they
                    // keep their first position; at density 2 and viewHeight 1920 this row spans y
                    // 1798 to 1894.
                    float buttonLeft = 13 * density;
                    float buttonTop = viewHeight - 13 * density - 48 * density;
                    float buttonRight = viewWidth - 13 * density;
                    float buttonBottom = viewHeight - 13 * density;
                    cameraItem.bounds = new RectF(buttonLeft, buttonTop, buttonRight, buttonBottom);
                }
                canvas.drawText(cameraTxt, startX, baseline, paint);
                // A pressed row gets a black overlay at alpha 15 over its slot in the bottom card.
                if (cameraItem.checked) {
                    paint.reset();
                    paint.setAntiAlias(true);
                    paint.setColor(Color.BLACK);
                    paint.setAlpha(15);
                    canvas.drawRoundRect(new RectF(left, underPaddingHeight - (firstIndex + 1) * 48 * density, viewWidth - 13 * density, underPaddingHeight), r, r, paint);
                }

                // second item
                final ActionItem photoItem = items[1];
                final String photoTxt = photoItem.label;
                paint.reset();
                paint.setColor(photoItem.textColor);
                paint.setStrokeWidth(1 * density);
                paint.setTextSize(photoItem.textSize * density);
                paint.setAntiAlias(true);
                paint.getTextBounds(photoTxt, 0, photoTxt.length(), textBounds);
                firstIndex = 1;
                // The items[1] label baseline is listHeight - 19.5 dp - 72 dp plus half the text
                // height.
                baseline = listHeight - 13 * density * 1.5f - 48 * firstIndex * density * 1.5f + textBounds.height() / 2;
                startX = viewWidth / 2 - textBounds.width() / 2;
                // item 버튼 영역 저장
                if (photoItem.bounds == null) {
                    float buttonLeft = 13 * density;
                    // The items[1] touch row sits between viewHeight - 19.5 dp - 96 dp and
                    // viewHeight - 19.5 dp - 48 dp.
                    float buttonTop = viewHeight - 13 * density * 1.5f - 48 * 2.0f * density;
                    float buttonRight = viewWidth - 13 * density;
                    float buttonBottom = viewHeight - 13 * density * 1.5f - 48 * density;
                    photoItem.bounds = new RectF(buttonLeft, buttonTop, buttonRight, buttonBottom);
                }
                canvas.drawText(photoTxt, startX, baseline, paint);
                if (photoItem.checked) {
                    // RoundRectShape takes radius pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the bottom corners of this highlight are rounded.
                    float[] roundArr = {0, 0, 0, 0, r, r, r, r};
                    RoundRectShape rr = new RoundRectShape(roundArr, null, null);
                    ShapeDrawable drawable2 = new ShapeDrawable(rr);
                    drawable2.getPaint().setColor(Color.BLACK);
                    drawable2.getPaint().setAlpha(15);
                    // Shifts the view-space bounds by listHeight - viewHeight into panel
                    // coordinates before drawing the highlight.
                    drawable2.setBounds(new Rect((int) photoItem.bounds.left, (int) (photoItem.bounds.top - viewHeight + listHeight), (int) photoItem.bounds.right, (int) (photoItem.bounds.bottom - viewHeight + listHeight)));
                    drawable2.draw(canvas);
                }

                // Remaining items stack upward, one 48 dp row each; at density 2 with listHeight
                // 327, item 2's label baseline is 327 - 39 - 240 = 48 plus half the text height.
                for (int i = 2; i < items.length; i++) {
                    final ActionItem item = items[i];
                    final String label = item.label;
                    paint.reset();
                    paint.setColor(item.textColor);
                    paint.setStrokeWidth(1 * density);
                    paint.setTextSize(item.textSize * density);
                    paint.setAntiAlias(true);
                    paint.getTextBounds(label, 0, label.length(), textBounds);
                    int index = i;
                    baseline = listHeight - 13 * density * 1.5f - (index + 0.5f) * 48 * density + textBounds.height() / 2;
                    startX = viewWidth / 2 - textBounds.width() / 2;
                    // 해당 item 버튼 영역 저장
                    if (item.bounds == null) {
                        float buttonLeft = 13 * density;
                        float buttonTop = viewHeight - 13 * density * 1.5f - (index + 1) * 48 * density;
                        float buttonRight = viewWidth - 13 * density;
                        float buttonBottom = viewHeight - 13 * density * 1.5f - index * 48 * density;
                        item.bounds = new RectF(buttonLeft, buttonTop, buttonRight, buttonBottom);
                    }
                    canvas.drawText(label, startX, baseline, paint);
                    // A separator is drawn above every item except the last.
                    if (i != items.length - 1) {
                        paint.setColor(Color.GRAY);
                        paint.setAlpha(100);
                        paint.setStrokeWidth(1);
                        paint.setAntiAlias(true);
                        canvas.drawLine(left, listHeight - 13 * density * 1.5f - (i + 1) * 48 * density,
                                viewWidth - 13 * density, listHeight - 13 * density * 1.5f - (i + 1) * 48 * density,
                                paint);
                    }
                    if (item.checked) {
                        final Rect selectedBounds = new Rect((int) item.bounds.left, (int) (item.bounds.top - viewHeight + listHeight), (int) item.bounds.right, (int) (item.bounds.bottom - viewHeight + listHeight));
                        // When there is no message header, the last item is the top of the upper
                        // card, so its highlight rounds only the top corners; other rows get a
                        // plain rectangle.
                        if (i == items.length - 1 && !isNotNullMessage) {
                            float[] roundArr = {r, r, r, r, 0, 0, 0, 0};
                            RoundRectShape rr = new RoundRectShape(roundArr, null, null);
                            ShapeDrawable drawable2 = new ShapeDrawable(rr);
                            drawable2.getPaint().setColor(Color.BLACK);
                            drawable2.getPaint().setAlpha(15);
                            drawable2.setBounds(selectedBounds);
                            drawable2.draw(canvas);
                        } else {
                            paint.reset();
                            paint.setAntiAlias(true);
                            paint.setColor(Color.BLACK);
                            paint.setAlpha(15);
                            canvas.drawRect(selectedBounds, paint);

                        }
                    }
                }

                // message text
                if (isNotNullMessage) {
                    paint.reset();
                    paint.setColor(builder.borderColor);
                    paint.setStrokeWidth(1 * density);
                    paint.setTextSize(builder.textSize * density);
                    paint.setAntiAlias(true);
                    paint.getTextBounds(builder.message, 0, builder.message.length(), textBounds);
                    // Measured again because the item labels overwrote textBounds.
                    messagePaddingHeight = -textBounds.height() - 13 * 1.5f * density;

                    // Centers the text in the header band; with text height 30 at density 2,
                    // messagePaddingHeight is -69 and the baseline is -34.5 + 15 = -19.5.
                    canvas.drawText(builder.message, viewWidth / 2 - textBounds.width() / 2, messagePaddingHeight / 2 + textBounds.height() / 2, paint);
                }
                // Returns before super.onDraw, so the ImageView drawable is not painted in
                // expanded mode.
                return;
            }
            // normal mode
            final StyleConfig builder = this.builder;
            final String message = builder.message;
            final float textPadding = 15 * density;
            final float cornerRadius = builder.cornerRadius * density;

            paint.reset();
            paint.setColor(this.builder.borderColor);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(this.builder.textSize * density);
            paint.setAntiAlias(true);
            paint.getTextBounds(message, 0, message.length(), textBounds);

            float width;
            float height;
            // For other types the bubble is at least 100 dp wide and three paddings plus text plus
            // icon tall; at density 2 with 200x30 text and a 100 px icon that gives 260 by 220.
            if (currentType != 107) {
                width = Math.max(100 * density, textPadding * 2 + textBounds.width());
                height = textPadding * 3 + textBounds.height() + 2 * halfHeight;
            } else {
                // For type 107 the bubble is at least two cells wide, and a wider message widens
                // the cells; at density 2, 600 px text gives width 660 and bubbleWidth 330.
                width = Math.max(textBounds.width() + 2 * textPadding, bubbleWidth * 2);
                if (bubbleWidth * 2 < textBounds.width() + 2 * textPadding) {
                    bubbleWidth = (textBounds.width() + 2 * textPadding) / 2;
                }
                height = textPadding * 3 + textBounds.height() + 2 * halfHeight + arrowHeight; // add arrowHeight
            }
            final float centerX = width / 2;

            // The bubble is centered and drawn at the translated origin, while backgroundRect
            // keeps screen coordinates for touch tests.
            float top = viewHeight / 2 - height / 2;
            float left = viewWidth / 2 - width / 2;
            float right = viewWidth / 2 - width / 2 + width;
            canvas.translate(left, top);

            paint.reset();
            paint.setAntiAlias(true);
            // The background is filled with builder.textColor at builder.alpha, while the message
            // text below uses borderColor.
            paint.setColor(this.builder.textColor);
            paint.setAlpha(this.builder.alpha);
            if (backgroundRect == null) {
                backgroundRect = new RectF();
            }
            backgroundRect.set(left, top, right, top + height);
            if (bubbleRect == null) {
                bubbleRect = new RectF(0, 0, width, height);
            }
            bubbleRect.set(0, 0, width, height);
            canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, paint);

            paint.reset();
            paint.setColor(this.builder.borderColor);
            paint.setStrokeWidth(1 * density);
            paint.setTextSize(this.builder.textSize * density);
            paint.setAntiAlias(true);
            // The baseline sits below the icon space (2 * halfHeight), two paddings and the text
            // height.
            float baseline = halfHeight * 2 + textPadding * 2 + textBounds.height();
            canvas.drawText(message, centerX - textBounds.width() / 2, baseline, paint);
            if (currentType == 107) {
                // The separator lies one padding below the text, and the item row begins there.
                baseline += textPadding;

                paint.setColor(Color.GRAY);
                paint.setStrokeWidth(1);
                paint.setAntiAlias(true);
                canvas.drawLine(0, baseline,
                        width, baseline, paint);

                // item 영역을 회색 선으로 구분
                if (items.length == 1) {
                    // 하나의 대화 상자를 만들고 오른쪽과 왼쪽에 구부러진 가장자리를 그립니다.
                    final ActionItem item = items[0];
                    // For a single item, the pressed highlight covers the full row, and circles
                    // plus rectangles round the two bottom corners.
                    if (items[0].checked) {
                        paint.reset();
                        paint.setAntiAlias(true);
                        paint.setColor(item.backgroundColor);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(0, baseline, width, baseline + arrowHeight - cornerRadius, paint);
                        canvas.drawCircle(cornerRadius, baseline + arrowHeight - cornerRadius, cornerRadius, paint);
                        canvas.drawCircle(width - cornerRadius, baseline + arrowHeight - cornerRadius, cornerRadius, paint);
                        canvas.drawRect(cornerRadius, baseline + arrowHeight - cornerRadius, width - cornerRadius,
                                baseline + arrowHeight, paint);
                    }

                    final String label = item.label;
                    paint.reset();
                    paint.setColor(item.textColor);
                    paint.setStrokeWidth(1 * density);
                    paint.setTextSize(item.textSize * density);
                    paint.setAntiAlias(true);
                    paint.getTextBounds(label, 0, label.length(), textBounds);
                    float itemTop = top + baseline;
                    float itemBottom = itemTop + arrowHeight;
                    // Screen-space bounds, found by adding the bubble's top-left offset, are
                    // rebuilt on every draw, unlike the expanded layout.
                    item.bounds = new RectF(left, itemTop, right, itemBottom);
                    float startX = centerX - textBounds.width() / 2;
                    float textBaseline = baseline + textBounds.height() / 2;
                    // Adding half the row height to textBaseline centers the label vertically in
                    // the row.
                    canvas.drawText(label, startX, textBaseline + arrowHeight / 2, paint);
                }
                // A vertical divider runs at centerX from the separator to the bubble bottom.
                if (items.length > 1) {
                    // 구분선 그리기
                    canvas.drawLine(centerX, baseline,
                            centerX, height, paint);
                    // draw ActionItem anchor
                    for (int i = 0; i < items.length; i++) {
                        final ActionItem item = items[i];
                        if (items[i].checked) {
                            paint.reset();
                            paint.setAntiAlias(true);
                            paint.setColor(item.backgroundColor);
                            paint.setStyle(Paint.Style.FILL);

                            // Cell i spans i * bubbleWidth to (i + 1) * bubbleWidth and starts 1
                            // px below the separator; rounding is added only for cell 0
                            // (bottom-left) and cell 1 (bottom-right).
                            canvas.drawRect(i * bubbleWidth, baseline + 1, (i + 1) * bubbleWidth,
                                    baseline + arrowHeight - cornerRadius + 1, paint);
                            if (i == 0) {
                                canvas.drawCircle(cornerRadius, baseline + arrowHeight - cornerRadius, cornerRadius, paint);
                                canvas.drawRect(cornerRadius, baseline + arrowHeight - cornerRadius, (i + 1) * bubbleWidth,
                                        baseline + arrowHeight, paint);
                            } else if (i == 1) {
                                canvas.drawCircle(bubbleWidth * 2 - cornerRadius, baseline + arrowHeight - cornerRadius, cornerRadius, paint);
                                canvas.drawRect(i * bubbleWidth, baseline + arrowHeight - cornerRadius, (i + 1) * bubbleWidth - cornerRadius,
                                        baseline + arrowHeight, paint);
                            }
                        }

                        final String label = item.label;
                        paint.reset();
                        paint.setColor(item.textColor);
                        paint.setStrokeWidth(1 * density);
                        paint.setTextSize(item.textSize * density);
                        paint.setAntiAlias(true);
                        paint.getTextBounds(label, 0, label.length(), textBounds);
                        // Touch bounds for each cell, in screen coordinates.
                        float itemLeft = left + i * bubbleWidth;
                        float itemTop = top + baseline;
                        float itemRight = itemLeft + bubbleWidth;
                        float itemBottom = itemTop + arrowHeight;
                        item.bounds = new RectF(itemLeft, itemTop, itemRight, itemBottom);
                        float startX = i * bubbleWidth + (bubbleWidth / 2 - textBounds.width() / 2);
                        float textBaseline = baseline + textBounds.height() / 2;
                        canvas.drawText(label, startX, textBaseline + arrowHeight / 2, paint);
                    }
                }
            }
            // Moves the origin so super.onDraw paints the drawable horizontally centered and one
            // padding below the bubble top.
            canvas.translate(centerX - this.halfWidth, textPadding);
            super.onDraw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only types 107 and 109 react; other types skip straight to the return value.
        if (currentType == 107) {
            if (builder.visible && event.getAction() == MotionEvent.ACTION_UP && !backgroundRect.contains(x, y)) {
                listener.hide();
            }
            // The first item whose bounds contain the touch handles it: a down press marks it
            // checked, and an up release clears it and fires it.
            for (final ActionItem item : items) {
                if (item.bounds != null && item.bounds.contains(x, y)) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        item.checked = true;
                        invalidate();
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        item.checked = false;
                        invalidate();

                        // An enabled item hides the controller before its listener runs; for other
                        // items the listener is still called but the view stays shown.
                        if (item.enabled) {
                            listener.hide();
                        }
                        if (item.listener != null) {
                            item.listener.onItemClick(item);
                        }
                    }
                    return true; // block other items' events
                }
            }

            // A release outside every item clears all pressed states, so a press dragged off an
            // item leaves no highlight.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (ActionItem item : items) {
                    item.checked = false;
                    invalidate();
                }
            }
        } else if (currentType == 109) {
            // On release, the view hides when the touch is over the tip or the icon, both shifted
            // by iconX and iconY, or whenever builder.visible is set.
            if ((event.getAction() == MotionEvent.ACTION_UP)) {
                if (arrowDrawable != null && arrowDrawable.getBounds().contains((int) event.getX() - iconX, (int) event.getY() - iconY)
                        || builder.visible) {
                    listener.hide();
                } else if (getDrawable() != null && getDrawable().getBounds().contains((int) event.getX() - iconX, (int) event.getY() - iconY)) {
                    listener.hide();
                }
            }
        }
        // Reports the event as consumed unless builder.dimmed is set; item hits already returned
        // true above.
        return !builder.dimmed;
    }

    /**
     * Does not invalidate, so the new style only appears on the next draw.
     */
    public void setBuilder(StyleConfig builder) {
        if (this.builder != builder) {
            this.builder = builder;
        }
    }

    /**
     * message 텍스트 동적으로 변경
     */
    public void setText(String text) {
        // Writes into the shared StyleConfig, so any other holder of the same config sees the new
        // message too.
        this.builder.message = text;
        invalidate();
    }

}
