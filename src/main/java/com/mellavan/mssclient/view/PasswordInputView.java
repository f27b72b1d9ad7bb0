/*
 * Draws a row of maxLength password cells in place of a normal EditText, whose background and
 * cursor are hidden, and shows a mark for each entered character: a dot, one fixed glyph, or the
 * real character. The constructor reads styled attributes, sets up the shared Paint, Path and
 * RectF, and caps input with a length filter. onSizeChanged first clamps spacing and then derives
 * cellWidth and the clamped corner radius, which onDraw uses to lay out each cell. onTextChanged
 * keeps textLength in step with the text, repaints, and tells the InputListener when the text
 * reaches maxLength. The setters change one field and repaint, and they rerun the size math when
 * the geometry depends on that field.
 */
package com.mellavan.mssclient.view;

import com.mellavan.mssclient.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;


import selbevia.obfuscator.StringDecoder;

public class PasswordInputView extends AppCompatEditText {
    public static final String CONSTANT_TEXT = StringDecoder.decode(new byte[0], "");

    /**
     * Corner radius in pixels; updateCellSize clamps it to the range 0 up to half the smaller of
     * the content height and cellWidth.
     */
    public int radius;
    public float strokeWidth;
    /**
     * Width of one cell, derived from the content width minus the maxLength-1 gaps; it stays 0
     * until the first size change.
     */
    public float cellWidth;
    public int spacing;

    public int maxLength;
    /**
     * 0 draws boxed cells (rounded when radius > 0), 1 draws only an underline at each cell's
     * bottom, and any other value draws no border.
     */
    public int borderStyle;
    /**
     * 0 draws an 8 px filled circle, 1 draws asterisk, 2 draws the typed character itself, and any
     * other value draws no mark.
     */
    public int pwdStyle;
    public int borderColor;
    public int activeBorderColor;
    public int pwdColor;
    public String asterisk;

    /**
     * Count of entered characters; cells with an index below it get activeBorderColor and a mark.
     */
    public int textLength = 0;

    /**
     * Holds three segments (top, right, bottom) as x0,y0,x1,y1 groups for Canvas.drawLines; the
     * left edge is left out so joined cells share the previous cell's right edge.
     */
    public float[] borderLines = new float[12];
    /**
     * Four x/y radius pairs in Path order: top-left, top-right, bottom-right, bottom-left.
     */
    public float[] roundRadii = new float[8];
    public Paint paint;
    public RectF rect;
    public Path path;
    /**
     * DST_OUT erases whatever it is drawn over; onDraw uses it to cut the left edge out of the
     * last rounded cell.
     */
    public Xfermode xfermode;
    /**
     * Taken once from the view's text size at construction and used to centre drawn glyphs
     * vertically.
     */
    public Paint.FontMetrics fontMetrics;

    public InputListener inputListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PasswordInputView);
        // Attributes are read by raw index into the styleable array, and each default applies when
        // that attribute is absent: for example 6 cells, a gray border and black marks.
        maxLength = ta.getInt(4, 6);
        borderColor = ta.getColor(1, Color.GRAY);
        pwdColor = ta.getColor(5, Color.BLACK);
        // The active colour defaults to the normal border colour, so without that attribute filled
        // and empty cells look the same.
        activeBorderColor = ta.getColor(3, borderColor);
        asterisk = ta.getString(0);
        if (asterisk == null || asterisk.length() == 0) {
            asterisk = StringDecoder.decode(new byte[0], "");
        } else if (asterisk.length() > 1) {
            asterisk = asterisk.substring(0, 1);
        }
        radius = ta.getDimensionPixelSize(7, 0);
        // The stroke width defaults to 2 px when the attribute is unset.
        strokeWidth = ta.getDimensionPixelSize(9, 2);
        spacing = ta.getDimensionPixelSize(8, 0);
        borderStyle = ta.getInt(2, 0);
        pwdStyle = ta.getInt(6, 0);
        ta.recycle();

        // Text preset from the layout counts as already entered, so those cells start filled.
        textLength = getText()==null?0:getText().length();

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getTextSize());
        fontMetrics = paint.getFontMetrics();
        path = new Path();
        rect = new RectF();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);

        // With the background removed and the cursor hidden, only the cells drawn in onDraw are
        // visible.
        setBackground(null);
        setCursorVisible(false);
        // The length filter rejects input beyond maxLength, so textLength never exceeds the number
        // of cells drawn.
        setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
    }

    public final void updateCellSize(int contentWidth, int contentHeight) {
        // Example: contentWidth 300, spacing 12 and maxLength 6 give (300 - 12*5) / 6 = 40 px per
        // cell.
        cellWidth = (contentWidth - spacing * (maxLength -1f)) / maxLength;
        // The radius may not exceed half of the cell's shorter side; content height 50 and cell
        // width 40 cap it at 20.
        float maxRadius = Math.min(contentHeight / 2f, cellWidth / 2f);
        if (radius > maxRadius) {
            StringDecoder.decode(new byte[0], "");
            radius = (int) maxRadius;
        } else if (radius < 0){
            radius = 0;
        }
    }

    public final void clampSpacing(int contentWidth) {
        // Spacing resets to 0 when it is negative or when the gaps alone would fill the width; for
        // example, spacing 60 with 6 cells needs 300 px and is reset for a 300 px content width.
        if (spacing < 0 || spacing * (maxLength - 1) >= contentWidth) {
            StringDecoder.decode(new byte[0], "");
            spacing = 0;
        }
    }

    /**
     * Reads rect, so it must run after rect has been set to the current cell.
     */
    public final void updateBorderLines() {
        borderLines[0] = rect.left;
        borderLines[1] = rect.top;
        borderLines[2] = rect.right;
        borderLines[3] = rect.top;
        borderLines[4] = rect.right;
        borderLines[5] = rect.top;
        borderLines[6] = rect.right;
        borderLines[7] = rect.bottom;
        borderLines[8] = rect.right;
        borderLines[9] = rect.bottom;
        borderLines[10] = rect.left;
        borderLines[11] = rect.bottom;
    }

    /**
     * true rounds the top-left and bottom-left corners for the first cell; false rounds the
     * right-hand corners for the last cell.
     */
    public final void updateRoundRadii(boolean left) {

        if (left) {
            roundRadii[0] = radius;
            roundRadii[1] = radius;
            roundRadii[2] = 0;
            roundRadii[3] = 0;
            roundRadii[4] = 0;
            roundRadii[5] = 0;
            roundRadii[6] = radius;
            roundRadii[7] = radius;
        } else {
            roundRadii[0] = 0;
            roundRadii[1] = 0;
            roundRadii[2] = radius;
            roundRadii[3] = radius;
            roundRadii[4] = radius;
            roundRadii[5] = radius;
            roundRadii[6] = 0;
            roundRadii[7] = 0;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();

        // Spacing is clamped first because updateCellSize subtracts the gaps from the width.
        clampSpacing(contentWidth);
        updateCellSize(contentWidth, contentHeight);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed selection (a caret) is pushed to the end of the text, so typing and deleting
        // always act on the last character.
        if (selStart == selEnd) {
            setSelection(getText()==null?0:getText().length());
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Stored before invalidate so the next onDraw colours and marks the right number of cells.
        textLength = text.toString().length();
        invalidate();

        // Fires on every change that leaves the text at exactly maxLength, for example on the
        // sixth character of six.
        if (textLength == maxLength && inputListener != null) {
            inputListener.onInputComplete(text.toString());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        int bottom = getHeight() - getPaddingBottom();
        int startLeft = getPaddingLeft();

        float left;
        for (int i=0;i<maxLength;i++) {
            // Cells run left to right; with cellWidth 40 and spacing 12, cell 2 starts 2 * 52 =
            // 104 px after the left padding.
            left = startLeft + i * (cellWidth + spacing);
            rect.set(left, top, left + cellWidth, bottom);
            paint.setColor(i < textLength ? activeBorderColor : borderColor);
            paint.setStyle(Paint.Style.STROKE);

            switch (borderStyle) {
                case 0:
                    if (radius == 0) {
                        // With no gaps, only the first cell draws a full rectangle, and later
                        // cells draw top, right and bottom so that no shared edge is drawn twice.
                        if (spacing == 0) {
                            if (i == 0) {
                                canvas.drawRect(rect, paint);
                            } else {
                                updateBorderLines();
                                canvas.drawLines(borderLines, paint);
                            }
                        } else {
                            canvas.drawRect(rect, paint);
                        }
                    } else {
                        if (spacing == 0) {
                            if (i == 0) {
                                // First cell of a joined rounded row: only its left corners are
                                // rounded.
                                updateRoundRadii(true);
                                path.reset();
                                path.addRoundRect(rect, roundRadii, Path.Direction.CCW);
                                canvas.drawPath(path, paint);
                            } else if (i == maxLength - 1) {
                                // The last cell is drawn on an offscreen layer so the DST_OUT line
                                // at its left edge erases only this cell's stroke, and the
                                // neighbour's right edge stays as the shared border.
                                int saved = canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
                                updateRoundRadii(false);
                                path.reset();
                                path.addRoundRect(rect, roundRadii, Path.Direction.CCW);
                                canvas.drawPath(path, paint);
                                paint.setXfermode(xfermode);
                                canvas.drawLine(rect.left, rect.top, rect.left, rect.bottom, paint);
                                // The xfermode is cleared before the layer is restored so later
                                // strokes paint normally.
                                paint.setXfermode(null);
                                canvas.restoreToCount(saved);
                            } else {
                                // Middle cells of a joined rounded row have square corners and
                                // reuse the plain three-edge outline.
                                updateBorderLines();
                                canvas.drawLines(borderLines, paint);
                            }
                        } else {
                            // With gaps, each cell is its own rectangle with all four corners
                            // rounded.
                            path.reset();
                            path.addRoundRect(rect, radius, radius, Path.Direction.CCW);
                            canvas.drawPath(path, paint);
                        }
                    }
                    break;
                case 1:
                    canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint); //BOTTOM
                    break;
                default:
                    break;
            }

            if (i < textLength) {
                paint.setColor(pwdColor);
                paint.setStyle(Paint.Style.FILL);

                switch (pwdStyle) {
                    case 0:
                        canvas.drawCircle((rect.left + rect.right) / 2f, (rect.top + rect.bottom) / 2f, 8f, paint);
                        break;
                    case 1:
                        // The baseline is set so that the glyph's ascent and descent sit centred
                        // on the cell's vertical midpoint.
                        canvas.drawText(asterisk, (rect.left + rect.right) / 2f, (rect.top + rect.bottom - fontMetrics.ascent - fontMetrics.descent) / 2f, paint);
                        break;
                    case 2:
                        // i is below textLength here, so charAt(i) stays inside the text.
                        canvas.drawText(String.valueOf(getText().charAt(i)), (rect.left + rect.right) / 2f, (rect.top + rect.bottom - fontMetrics.ascent - fontMetrics.descent) / 2f, paint);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The geometry is recomputed from the current size, so the new radius is clamped at once
     * instead of waiting for a size change.
     */
    public void setRadius(int radius) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        this.radius = radius;
        updateCellSize(contentWidth, contentHeight);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        // Only the Paint needs updating because no cell geometry depends on the stroke width.
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setSpacing(int spacing) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        this.spacing = spacing;
        // As in onSizeChanged, spacing is clamped before the cell width is derived from it.
        clampSpacing(contentWidth);
        updateCellSize(contentWidth, contentHeight);
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setPwdColor(int pwdColor) {
        this.pwdColor = pwdColor;
        invalidate();
    }

    public void setBorderStyle(int borderStyle) {
        this.borderStyle = borderStyle;
        invalidate();
    }

    public void setPwdStyle(int pwdStyle) {
        this.pwdStyle = pwdStyle;
        invalidate();
    }

    public void setMaxLength(int maxLength) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        this.maxLength = maxLength;
        // Both the spacing check and the cell width depend on the cell count, so both are
        // recomputed.
        clampSpacing(contentWidth);
        updateCellSize(contentWidth, contentHeight);
        invalidate();
    }

    public void setAsterisk(String asterisk) {
        // Null or empty input is ignored and the current glyph is kept.
        if (asterisk == null || asterisk.length() == 0) {
            return;
        }
        if (asterisk.length() > 1) {
            this.asterisk = asterisk.substring(0, 1);
        } else {
            this.asterisk = asterisk;
        }
        invalidate();
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * Callback fired from onTextChanged each time the text length equals maxLength.
     */
    public interface InputListener {

        void onInputComplete(String text);
    }
}
