/*
 * Deferred task that focuses a dialog's EditText and asks the input method service to show the
 * soft keyboard for it.
 */
package app.settings.form;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

public final class ShowKeyboardTask extends Lambda implements Function0 {
    public final EditText editText;
    public final SettingsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Focus comes first because showSoftInput only acts on the view that currently has input
        // focus.
        this.editText.requestFocus();
        Object systemService = this.fragment.requireContext().getSystemService(StringDecoder.decode(new byte[]{}, ""));
        // A null service fails here with its own message instead of on the call below.
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
         ((InputMethodManager) systemService).showSoftInput(this.editText, 0);
        return Unit.INSTANCE;
    }

    public ShowKeyboardTask(EditText editText, SettingsFragment settingsFragment) {
        super(0);
        this.editText = editText;
        this.fragment = settingsFragment;
    }
}
