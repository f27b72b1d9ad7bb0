package com.mellavan.mssclient.solmeria.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ewallet.ui.AppUtils;

/** A button that takes one click a second: a quick second tap (a double submit) is dropped. */
public class NoDoubleClickButton extends AppCompatButton {

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        return AppUtils.isClickAllowed(this) && super.performClick();
    }
}
