/*
 * An EditText that takes input from an on-screen KeyboardView instead of the system input method.
 * setKeyType finds the KeyboardView in the activity's content FrameLayout, or inflates and adds it
 * there if it is missing. It then picks one of four Keyboard layouts and installs a key listener
 * that edits this field's text at the cursor. Touch and focus events hide the system input method
 * and call showKeyboard, which slides the view up with an animator. hideKeyboard slides it down
 * and turns off inputEnabled, which makes the key listener ignore keys. setKeyType must run before
 * either method, because it is what sets keyboardView.
 */
package com.mellavan.mssclient.view.customkeyboard;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.mellavan.mssclient.R;

import java.lang.reflect.Method;
import java.util.List;

import app.dialog.BaseActivity;


import app.ewallet.ui.dialog2.keyboard.HideAnimatorListener;
import app.ewallet.ui.dialog2.keyboard.ShowAnimatorListener;

import selbevia.obfuscator.StringDecoder;

public class KeyboardEditText
        extends AppCompatEditText implements View.OnFocusChangeListener, View.OnTouchListener {

    /**
     * Checked first in onKey; while false every key press is dropped. hideKeyboard sets it to
     * false.
     */
    public boolean inputEnabled = true;

    /**
     * Flipped by the -4399 key; its value before the flip picks cipherIcon (true) or plainIcon
     * (false) for that key.
     */
    public boolean cipherEnabled = true;
    /**
     * Read from attribute index 1 (default true). When false, the letter keyboard's key at index 9
     * loses its label and the -50 key does nothing.
     */
    public boolean cipherSupported;

    public KeyboardView keyboardView;

    public boolean keyboardShown = false;

    /**
     * Read from attribute index 0 (default 0). setKeyType maps 0 and unknown values to letters, 1
     * to numbers, 2 to PIN and 3 to symbols.
     */
    public int keyType;

    public Keyboard pinKeyboard;
    public Keyboard numberKeyboard;
    public Keyboard letterKeyboard;
    public Keyboard symbolKeyboard;

    /**
     * Whichever of the four layouts setKeyType chose last. hideKeyboard sets it on the view again
     * before animating.
     */
    public Keyboard currentKeyboard;

    public ObjectAnimator hideAnimator;
    public ObjectAnimator showAnimator;

    public Drawable plainIcon;
    public Drawable cipherIcon;

    public Context context;

    public KeyboardEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        // Get values from attributes set
        TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.KeyboardEditText);
        // The attributes are read by index, so the order of entries in the KeyboardEditText
        // styleable matters.
        this.keyType = ta.getInt(0, 0);
        this.cipherSupported = ta.getBoolean(1, true);
        ta.recycle();

        plainIcon = context.getDrawable(2131231324);
        cipherIcon = context.getDrawable(2131231323);

        // All four layouts must exist before the setKeyType call below, which stores one of them
        // as currentKeyboard.
        numberKeyboard = new Keyboard(context, 2131951620);
        letterKeyboard = new Keyboard(context, 2131951618);
        symbolKeyboard = new Keyboard(context, 2131951619);
        pinKeyboard = new Keyboard(context, 2131951617);

        this.setOnTouchListener(this);

        this.setOnFocusChangeListener(this);

        // Focusable in touch mode, so the first tap gives focus and runs onFocusChange.
        this.setFocusableInTouchMode(true);

        this.setKeyType(keyType);

        // Disabling long-click keeps the text-selection menu from opening on long press.
        this.setLongClickable(false);
    }

    /**
     * Hides the system input method for v's window, but only when the manager reports it active.
     */
    public void hideSoftKeyboard(Context mContext, View v){
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(StringDecoder.decode(new byte[]{}, ""));
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * keyboardShown is set before the animation starts, and while it is true later calls return
     * early, so one hide animation runs at a time. inputEnabled is cleared even on an early
     * return.
     */
    public void hideKeyboard() {
        inputEnabled = false;
        if (keyboardShown) {
            return;
        }
        keyboardShown = true;
        keyboardView.setKeyboard(currentKeyboard);
        // Animates a float property of the keyboard view from 0 up to the view's height over 150
        // ms. HideAnimatorListener receives both this field and the view.
        hideAnimator = ObjectAnimator.ofFloat(keyboardView, StringDecoder.decode(new byte[]{}, ""), 0f,keyboardView.getHeight());
        hideAnimator.setInterpolator(new LinearInterpolator());
        hideAnimator.setDuration(150);
        hideAnimator.addListener(new HideAnimatorListener(this,keyboardView));
        hideAnimator.start();
    }

    /**
     * The soft-input mode asks the window to keep the system keyboard hidden. getContext() must be
     * an Activity or the cast throws.
     */
    public final void showKeyboard() {
        keyboardView.bringToFront();
        keyboardView.clearAnimation();
        ((Activity) getContext()).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        // Looks up a public EditText method that takes one boolean, finds it by a decoded name and
        // calls it with false. Any exception is printed and ignored, so the custom keyboard is
        // still shown.
        try {
            Method e = EditText.class.getMethod(StringDecoder.decode(new byte[]{}, ""), new Class[]{Boolean.TYPE});
            e.setAccessible(true);
            e.invoke(this, new Object[]{Boolean.valueOf(false)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The steps above run on every call, but the show animation starts only when the view is
        // not already visible, so repeated taps do not restart it.
        if (keyboardView.getVisibility() == VISIBLE) {
            return;
        }
        // show keyboard view with its animation
        keyboardView.setVisibility(View.VISIBLE);
        KeyboardView view = keyboardView;
        // The same property is animated from the view's height down to 0 with acceleration: the
        // reverse of the hide animation.
        showAnimator = ObjectAnimator.ofFloat(this.keyboardView, StringDecoder.decode(new byte[]{}, ""), view.getHeight(), 0f);
        showAnimator.setInterpolator(new AccelerateInterpolator());
        showAnimator.setDuration(150);
        showAnimator.addListener(new ShowAnimatorListener(this));
        showAnimator.start();
    }

    /**
     * Running animators are cancelled when this field leaves the window, so they stop moving the
     * keyboard view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        if (showAnimator != null) {
            showAnimator.cancel();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On gaining focus, the layout and listener are bound to this field again before showing.
        // This matters when several fields share one keyboard view.
        if (hasFocus) {
            hideSoftKeyboard(context, this);
            setKeyType(keyType);
            showKeyboard();
        } else {
            // On losing focus, the keyboard is hidden only if it is visible and the keyboard view
            // itself does not have window focus.
            if (keyboardView.getVisibility() == VISIBLE && !keyboardView.hasWindowFocus()) {
                hideKeyboard();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false, so the normal EditText touch handling, such as placing the cursor, still
        // runs after the keyboard is shown.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSoftKeyboard(context, this);
            this.requestFocus();
            showKeyboard();
        }
        return false;
    }

    public void setKeyType(int keyType) {
        // The context must be a BaseActivity whose content view is a FrameLayout. One view with id
        // keyboardView is shared by every field in that activity.
        FrameLayout rootView = (FrameLayout) ((BaseActivity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
        if (rootView.findViewById(R.id.keyboardView) == null) {
            keyboardView = (KeyboardView) LayoutInflater.from(this.context).inflate(2131493562, null);
            // Full width with gravity BOTTOM pins the inflated keyboard to the bottom of the
            // content frame.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            keyboardView.setLayoutParams(lp);
            rootView.addView(keyboardView);
        }else{
            keyboardView = (KeyboardView) rootView.findViewById(R.id.keyboardView);
        }

        switch (keyType) {
            case 0:
            default:
                if(!cipherSupported) {
                    // Needs the letter layout to have at least ten keys. The label stays blank on
                    // the shared Keyboard object for later calls too.
                    letterKeyboard.getKeys().get(9).label = "";
                }
                currentKeyboard = letterKeyboard;
                break;
            case 1:
                currentKeyboard = numberKeyboard;
                break;
            case 2:
                currentKeyboard = pinKeyboard;
                break;
            case 3:
                currentKeyboard = symbolKeyboard;
                break;
        }


        keyboardView.setKeyboard(currentKeyboard);
        keyboardView.setPreviewEnabled(false);
        // A new listener replaces the old one on each call, so key presses go to the field that
        // called setKeyType most recently.
        keyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                if(!inputEnabled) {
                    return;
                }

                Editable editable = getText();
                // Every edit below uses the selection start as the cursor position.
                int start = getSelectionStart();
                switch (primaryCode) {
                    case -4399: // toggle the cipher icon on the number keyboard
                        // Finds the key whose first code is -4399 and sets its icon. It then calls
                        // setKeyType so the view is given the keyboard again, and flips
                        // cipherEnabled before passing the new value to setCipherEnable.
                        List<Keyboard.Key> keys = numberKeyboard.getKeys();
                        for (int i = 0; i < keys.size(); i++) {
                            Keyboard.Key key = keys.get(i);
                            if (key.codes[0] == -4399) {
                                key.icon = cipherEnabled ? cipherIcon : plainIcon;
                                numberKeyboard.getKeys().set(i, key);
                                setKeyType(keyType);
                                setCipherEnable(cipherEnabled = !cipherEnabled);
                                invalidate();
                            }
                        }
                        break;

                    // Clears the text, inserts a decoded string at position 0 and hides the
                    // keyboard.
                    case -66:
                        getText().clear();
                        editable.insert(0, StringDecoder.decode(new byte[]{}, ""));
                        hideKeyboard();
                        break;

                    case -50:
                        if (cipherSupported) {
                            hideKeyboard();
                        }
                        break;

                    case Keyboard.KEYCODE_DELETE: // -5
                        // Deletes the single character before the cursor. For example, with "abc"
                        // and the cursor at 2, this removes "b". Nothing happens at position 0 or
                        // on empty text.
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;

                    case 9994: // move the cursor left
                        // The cursor moves are clamped to 0 and to the text length.
                        if (start > 0) {
                            setSelection(start - 1);
                        }
                        break;

                    case 9995: // clear the text
                        setText("");
                        break;

                    case 9996: // move the cursor right
                        if (start < editable.length()) {
                            setSelection(start + 1);
                        }
                        break;

                    default:
                        // Any other key code is inserted as one character at the cursor. For
                        // example, code 65 inserts "A".
                        editable.insert(start, Character.toString((char) primaryCode));
                        break;
                }

            }

            @Override
            public void onPress(int primaryCode) {

            }

            @Override
            public void onRelease(int primaryCode) {

            }

            @Override
            public void onText(CharSequence text) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });
        this.keyboardView.bringToFront();
    }

    public void setCipherEnable(boolean cipherEnabled) {

    }
}
