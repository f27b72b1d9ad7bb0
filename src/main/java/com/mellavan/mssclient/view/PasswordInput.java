/*
 * Numeric PIN field that hides its text and draws its own boxes: a background, boxCount equal
 * cells with square borders, one rounded outline around them all, and a dot centered in each cell.
 * Each dot's radius is dotRadius times dotScales[i] and its alpha is dotAlphas[i]. onTextChanged
 * starts size and alpha animators for the affected cell, with update listeners built from this
 * view and that cell's index. Input is limited to boxCount characters and the cursor is held at
 * the end.
 */
package com.mellavan.mssclient.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatEditText;

import com.mellavan.mssclient.R;

import app.ewallet.ui.AppUtils;
import app.ewallet.ui.dialog2.AppGlobals;
import app.ewallet.ui.dialog2.CategoryHostFragment;
import app.ewallet.ui.dialog2.Colors;

import selbevia.obfuscator.StringDecoder;

/*
 * 密码输入框：按格子逐位显示圆点
 */
public class PasswordInput extends AppCompatEditText {
    /**
     * Shared empty array that removes any length limit when setMaxLen gets a negative value.
     */
    public static final InputFilter[] emptyFilters = new InputFilter[0];
    public static final String decodedConstant = StringDecoder.decode(new byte[]{}, "");

    /**
     * Per-cell dot alpha, sized from boxCount at construction and started at 255.
     */
    public int[] dotAlphas;
    public float dotRadius;
    public float boxMargin;
    public float boxRadius;
    public int borderWidth;
    /**
     * Per-cell multiplier on dotRadius; Java zero-fills the array, so every dot has radius 0 until
     * its scale is raised.
     */
    public float[] dotScales;
    public int backgroundColor = Color.WHITE;
    public int boxCount = 4;
    public int borderFocusedColor;
    public int dotFocusedColor;
    public int borderNotFocusedColor;
    public int dotNotFocusedColor;
    public int textLength = 0;
    public Paint boxPaint;
    public Paint borderPaint;
    public Paint dotPaint;
    public Paint backgroundPaint;
    public PasswordInput.TextLenChangeListener textLenListener;
    public boolean focusColorChangeEnabled = true;
    /**
     * Becomes true in onFinishInflate; until then onTextChanged skips length tracking, animation
     * and the listener, for example for text set during inflation.
     */
    public boolean inflated = false;
    public RectF boxRect = new RectF();

    public PasswordInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the attributes are read, because the default colors passed to getColor
        // come from the fields it fills.
        this.getDefaultVar();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PasswordInput);
        int backgroundColor2 = a.getColor(0, this.backgroundColor);
        int borderFocusedColor2 = a.getColor(4, this.borderFocusedColor);
        int borderNotFocusedColor2 = a.getColor(5, this.borderNotFocusedColor);
        int boxCount2 = a.getInt(1, this.boxCount);
        boolean focusColorChangeEnabled2 = a.getBoolean(3, true);
        // Defaults to a 5dp radius when the attribute is absent.
        float dotRadius2 = a.getDimension(2, (float) AppUtils.dpToPixels(context, 5.0f));
        a.recycle();
        this.backgroundColor = backgroundColor2;
        this.borderFocusedColor = borderFocusedColor2;
        this.borderNotFocusedColor = borderNotFocusedColor2;
        // The dots take the border colors, since no separate dot-color attributes are read.
        this.dotFocusedColor = borderFocusedColor2;
        this.dotNotFocusedColor = borderNotFocusedColor2;
        this.boxCount = boxCount2;
        this.focusColorChangeEnabled = focusColorChangeEnabled2;
        this.dotRadius = dotRadius2;
        this.borderWidth = AppUtils.dpToPixels(context, 1.0f);
        this.boxRadius = (float) AppUtils.dpToPixels(context, 3.0f);
        this.boxMargin = (float) AppUtils.dpToPixels(context, 3.0f);
        this.dotScales = new float[this.boxCount];
        this.dotAlphas = new int[this.boxCount];
        for (int i = 0; i < this.dotAlphas.length; i++) {
            this.dotAlphas[i] = 255;
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.borderPaint = new Paint(1);
        this.borderPaint.setStrokeWidth((float) this.borderWidth);
        this.borderPaint.setColor(this.borderNotFocusedColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.boxPaint = new Paint(1);
        this.boxPaint.setStrokeWidth((float) this.borderWidth);
        this.boxPaint.setColor(AppUtils.getColorCompat(this.getContext(), R.color.gray_bbb));
        this.boxPaint.setStyle(Paint.Style.STROKE);
        this.dotPaint = new Paint(1);
        this.dotPaint.setColor(this.dotNotFocusedColor);
        this.dotPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        this.setCursorVisible(false);
        // 2 is InputType.TYPE_CLASS_NUMBER, which requests a numeric keyboard.
        this.setInputType(2);
        this.setMaxLen(this.boxCount);
        this.setTextIsSelectable(false);
    }

    private void getDefaultVar() {
        this.borderNotFocusedColor = AppUtils.getColorCompat(this.getContext(), R.color.black_333);
        this.borderFocusedColor = AppUtils.getColorCompat(this.getContext(), R.color.black_192);
    }

    private void setMaxLen(int maxLen) {
        // Zero is accepted and gives LengthFilter(0), which rejects all input.
        if (maxLen >= 0) {
            InputFilter[] filters = {new InputFilter.LengthFilter(maxLen)};
            this.setFilters(filters);
            return;
        }
        this.setFilters(emptyFilters);
    }

    @Override
    public MovementMethod getDefaultMovementMethod() {
        // Returning null leaves the field without the movement method an EditText would otherwise
        // install.
        return null;
    }

    public final void moveCursorToEnd() {
        this.setSelection(this.getText().length());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super draws the text first, and the full-size background rectangle then paints over it,
        // so with an opaque backgroundColor the typed digits stay hidden.
        super.onDraw(canvas);
        int h = this.getHeight();
        int w = this.getWidth();
        canvas.save();
        canvas.drawRect(0.0f, 0.0f, (float) w, (float) h, this.backgroundPaint);
        for (int i = 0; i < this.boxCount; i++) {
            // Integer division: w 301 and 4 boxes give boxw 75, so the cells cover 300px; each
            // cell starts boxMargin below the top and uses square corners.
            float boxw = (float) (w / this.boxCount);
            this.boxRect.set((((float) i) * boxw) + 0.0f, 0.0f + this.boxMargin, (((float) (i + 1)) * boxw) + 0.0f, (float) h);
            canvas.drawRoundRect(this.boxRect, 0.0f, 0.0f, this.borderPaint);
        }
        this.boxRect.set(0.0f, 0.0f + this.boxMargin, (float) w, (float) h);
        canvas.drawRoundRect(this.boxRect, this.boxRadius, this.boxRadius, this.boxPaint);
        this.dotPaint.setColor(Color.BLACK);
        float dotCY = (float) (h / 2);
        // Half a cell width: w 300 and 4 boxes give 37, so the centers fall at 37, 112, 187 and
        // 262.
        float left0 = (float) (w / this.boxCount / 2);
        for (int i2 = 0; i2 < this.boxCount; i2++) {
            this.dotPaint.setAlpha(this.dotAlphas[i2]);
            float dotCXi = ((float) (w * i2 / this.boxCount)) + left0;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            canvas.drawCircle(dotCXi, dotCY, this.dotRadius * this.dotScales[i2], this.dotPaint);
        }
        canvas.restore();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.inflated = true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            this.moveCursorToEnd();
        }
        // The animator runs 1 to 0.1 and back to 1 over 750ms, and its listener is built with this
        // view and the new focus state.
        if (this.focusColorChangeEnabled) {
            ValueAnimator colorChangeAnimator = ValueAnimator.ofFloat(1.0f, 0.1f, 1.0f);
            colorChangeAnimator.setDuration(750);
            colorChangeAnimator.setRepeatCount(0);
            colorChangeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            colorChangeAnimator.addUpdateListener(new CategoryHostFragment(this, focused));
            colorChangeAnimator.start();
        }
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A selection that does not end at the text end is pulled back, so the cursor cannot sit
        // mid-PIN; the resulting setSelection call arrives with selEnd equal to the length and
        // does nothing further.
        if (selEnd != this.getText().length()) {
            this.moveCursorToEnd();
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (start != text.length()) {
            this.moveCursorToEnd();
        }
        if (this.inflated) {
            this.textLength = text.toString().length();
            // Typing into "12" gives textLength 3 and index 2, the new dot's cell; deleting from
            // "123" gives textLength 2 and index 2, the removed dot's cell.
            boolean added = lengthAfter - lengthBefore > 0;
            ValueAnimator sizeAnimator;
            ValueAnimator alphaAnimator;
            int index = added ? this.textLength - 1 : this.textLength;
            if (added) {
                sizeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
                alphaAnimator = ValueAnimator.ofInt(0, 255);
            } else {
                sizeAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
                alphaAnimator = ValueAnimator.ofInt(255, 0);
            }
            // Animation runs only when the length fits the per-cell arrays, while the listener
            // below is notified either way.
            if (this.dotScales.length >= this.textLength) {
                sizeAnimator.setDuration(750);
                sizeAnimator.setRepeatCount(0);
                sizeAnimator.setInterpolator(new OvershootInterpolator());
                sizeAnimator.addUpdateListener(new Colors(this, index));
                alphaAnimator.setDuration(750);
                alphaAnimator.setRepeatCount(0);
                alphaAnimator.setInterpolator(new LinearInterpolator());
                alphaAnimator.addUpdateListener(new AppGlobals(this, index));
                sizeAnimator.start();
                alphaAnimator.start();
            }
            // The listener receives the whole text and its length after the animators have
            // started.
            if (this.textLenListener != null) {
                this.textLenListener.onTextLenChanged(text, this.textLength);
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setBorderFocusedColor(int borderFocusedColor2) {
        this.borderFocusedColor = borderFocusedColor2;
    }

    public void setBorderNotFocusedColor(int borderNotFocusedColor2) {
        this.borderNotFocusedColor = borderNotFocusedColor2;
    }

    public void setBorderWidth(int borderWidth2) {
        this.borderWidth = borderWidth2;
    }

    /**
     * onDraw reads dotScales and dotAlphas up to boxCount - 1 and those arrays keep their
     * constructed size, so the count must not exceed the value set at construction; the length
     * filter also keeps its original limit.
     */
    public void setBoxCount(int boxCount2) {
        this.boxCount = boxCount2;
    }

    public void setBoxMarge(float boxMarge2) {
        this.boxMargin = boxMarge2;
    }

    public void setBoxRadius(float boxRadius2) {
        this.boxRadius = boxRadius2;
    }

    public void setDotFocusedColor(int dotFocusedColor2) {
        this.dotFocusedColor = dotFocusedColor2;
    }

    public void setDotNotFocusedColor(int dotNotFocusedColor2) {
        this.dotNotFocusedColor = dotNotFocusedColor2;
    }

    public void setDotRadius(float dotRadius2) {
        this.dotRadius = dotRadius2;
    }

    public void setFocusColorChangeEnable(boolean focusChangeEnable) {
        this.focusColorChangeEnabled = focusChangeEnable;
    }

    public void setTextLenChangeListener(PasswordInput.TextLenChangeListener l) {
        this.textLenListener = l;
    }

    /**
     * Invoked after every text change once the view is inflated.
     */
    public interface TextLenChangeListener {
        void onTextLenChanged(CharSequence charSequence, int textLength);
    }
}
