/*
 * Receives a boolean outcome for the settings screen and reports it in a confirm dialog. On
 * success it also copies the candidate text into the row's TextView. On failure it leaves the row
 * unchanged and shows a different message.
 */
package app.settings.form;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class ToggleResultAction extends Lambda implements Function1 {
    public final SettingsFragment fragment;
    public final String text;

    public ToggleResultAction(SettingsFragment settingsFragment, String str) {
        super(1);
        this.fragment = settingsFragment;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws if the argument is null or not a Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        FragmentActivity requireActivity = this.fragment.requireActivity();
        StringDecoder.decode(new byte[]{},
                "");
        String message;
        if (booleanValue) {
            message = StringDecoder.decode(new byte[]{},
                    "");
            KProperty<Object>[] kPropertyArr = SettingsFragment.propertyRefs;
            // Only a true result writes the text, so a failed attempt keeps the previous value on
            // screen.
            this.fragment.getBinding().textView.setText(this.text);
        } else {
            message = StringDecoder.decode(new byte[]{},
                    "");
        }
        // Shown in both branches; only the chosen message differs.
        UiHelper.showConfirmDialog$default(requireActivity, message, null, null, null, 14);
        return Unit.INSTANCE;
    }
}
