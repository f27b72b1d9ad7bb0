/*
 * Kotlin one-argument callback that receives an optional error string and either shows it in a
 * confirmation dialog or opens the voice screen from the layout's context.
 */
package app.ui.main;

import android.content.Intent;

import com.selrotro.app.smart.assistant.tool.MainLayout;
import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

public final class VoiceCommandHandler extends Lambda implements Function1 {

    public final MainLayout layout;
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object obj) {
        String error = (String) obj;
        // Open the voice screen unless an error dialog was shown
        if ((error == null ? null : UiHelper.showConfirmDialog$default(activity, error, null, null, null, 14)) == null) {
            // A null error skips the dialog and makes the test null, so VoiceAct starts. A
            // non-null error shows the dialog, and VoiceAct starts only if that call returns null.
            layout.getContext().startActivity(new Intent(layout.getContext(), VoiceAct.class));
        }

        return Unit.INSTANCE;
    }

    public VoiceCommandHandler(MainLayout first, FragmentActivity second) {
        // Arity 1 tells the Kotlin Lambda base class that this is a one-argument function,
        // matching Function1.
        super(1);
        layout = first;
        activity = second;
    }
}
