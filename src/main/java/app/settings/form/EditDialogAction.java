/*
 * Handles an optional message string for the settings screen. A non-null message is shown in a
 * confirm dialog. When no dialog results, it opens an input dialog prefilled with the row's
 * current text, shares its EditText with the confirm listener through a mutable holder, and defers
 * focusing and the keyboard.
 */
package app.settings.form;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.dispatch.ThreadDispatcher;
import app.dispatch.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class EditDialogAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AlertDialog dialog;
        // A null argument skips the message dialog and falls through to the input dialog.
        if (str == null) {
            dialog = null;
        } else {
            FragmentActivity requireActivity = this.fragment.requireActivity();
            StringDecoder.decode(new byte[]{},
                    "");
            // 14 is the Kotlin default-argument mask, so the parameters flagged in it take their
            // declared defaults rather than the nulls passed.
            dialog = UiHelper.showConfirmDialog$default(requireActivity, str, null, null, null, 14);
        }
        // Without a message dialog, open an input dialog prefilled with the current text
        if (dialog == null) {
            SettingsFragment settingsFragment = this.fragment;
            KProperty<Object>[] kPropertyArr = SettingsFragment.propertyRefs;
            // Created empty because the EditText only exists after show(); it is filled below,
            // before the user can press the confirm button that reads it.
            Ref.ObjectRef valueHolder = new Ref.ObjectRef();
            AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireActivity());
            builder.setTitle(StringDecoder.decode(new byte[]{}, ""));
            builder.setView(2131493390);
            builder.setPositiveButton(StringDecoder.decode(new byte[]{}, ""), new WakeWordDialogConfirmListener(valueHolder, settingsFragment));
            // A null listener still dismisses the dialog on tap, discarding the typed value.
            builder.setNegativeButton(StringDecoder.decode(new byte[]{}, ""), null);
            // The content view is only available once the dialog is shown, so the field is looked
            // up on the returned dialog; if absent, the holder stays empty and nothing is
            // prefilled.
            View findViewById = builder.show().findViewById(2131296786);
            if (findViewById != null) {
                EditText editText = (EditText) findViewById;
                valueHolder.element = editText;
                editText.setText(settingsFragment.getBinding().textView.getText());
                ShowKeyboardTask showKeyboardTask = new ShowKeyboardTask(editText, settingsFragment);
                // Handed to the dispatcher instead of run inline, so focus and the keyboard
                // request come after show() has returned.
                ThreadDispatcher.INSTANCE.postWhenIdle(showKeyboardTask);
            }
        }
        return Unit.INSTANCE;
    }

    public EditDialogAction(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }
}
