/*
 * EditText that moves a collapsed cursor back to the end of the text whenever the selection
 * changes, while leaving ranged selections untouched.
 */
package com.mellavan.mssclient.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class InputEditText extends AppCompatEditText{
    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            // 保证光标一直在文本后面
            setSelection(getText().length());
        }
    }

}
