/*
 * Save handler for the input form. If the VoicePrefs flag is set, it removes a stored entry.
 * Otherwise it saves the typed text, or shows a dialog when the text is empty. In every case it
 * then posts a RefreshAction for the fragment.
 */
package app.settings.form;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.ThreadDispatcher;
import app.dispatch.UiHelper;
import app.voice.prefs.VoicePrefs;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class SaveClickListener implements View.OnClickListener {
    public final InputFormFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = InputFormFragment.delegatedProperties;
        VoicePrefs voicePrefs = VoicePrefs.INSTANCE;
        StringDecoder.decode(new byte[]{},
                "");
        // With the flag set, the typed text is ignored and the stored entry is removed instead of
        // written.
        if (VoicePrefs.readBoolean()) {
            VoicePrefs.store.removeValueForKey(StringDecoder.decode(new byte[]{}, ""));
        } else {
            String obj = fragment.getBinding().inputText.getText().toString();
            // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input
            // such as "  " is stored as is.
            if (TextUtils.isEmpty(obj)) {
                FragmentActivity requireActivity = fragment.requireActivity();
                StringDecoder.decode(new byte[]{},
                        "");
                UiHelper.showConfirmDialog$default(requireActivity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            } else {
                StringDecoder.decode(new byte[]{},
                        "");
                VoicePrefs.store.encode(StringDecoder.decode(new byte[]{}, ""), obj);
            }
        }
        // Posted after every branch, including the empty-input dialog, so the form refreshes even
        // when nothing was saved.
        ThreadDispatcher.INSTANCE.postTask(new RefreshAction(fragment));
    }

    public SaveClickListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
