/*
 * Handles a declined permission request from startPickerFlow with a confirm dialog on the stored
 * activity. Permissions denied forever get a message listing each one, plus a button pair holding
 * an ActionRunner built from the result.
 */
package app.renberia.init;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import unnamed.ActionRunner;

import selbevia.obfuscator.StringDecoder;

public final class ViolationResultHandler extends Lambda implements Function1 {
    public final FragmentActivity activity;

    @Override
    public Object invoke(Object obj) {
        runtimepermission.PermissionResult result = (runtimepermission.PermissionResult) obj;
        StringDecoder.decode(new byte[]{}, "");
        if (!result.hasForeverDenied()) {
            // The last argument is Kotlin's default mask: 14 is binary 1110, so the second to
            // fourth parameters take their defaults.
            UiHelper.showConfirmDialog$default(this.activity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            return Unit.INSTANCE;
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, ""));
        Iterable iterable = result.foreverDenied;
        StringDecoder.decode(new byte[]{}, "");
        Iterator it = iterable.iterator();
        // Each forever-denied permission goes on its own line; for A and B the text is the prefix,
        // then a line with A, then one with B.
        while (it.hasNext()) {
            sb.append("\n");
            sb.append((String) it.next());
        }
        FragmentActivity hostActivity = this.activity;
        String sb2 = sb.toString();
        StringDecoder.decode(new byte[]{}, "");
        // Mask 10 is binary 1010, so the second and fourth parameters are defaulted and the third,
        // the label and ActionRunner pair, is passed.
        UiHelper.showConfirmDialog$default(hostActivity, sb2, null, new Pair<>(StringDecoder.decode(new byte[]{}, ""), new ActionRunner(15, result)), null, 10);
        return Unit.INSTANCE;
    }

    public ViolationResultHandler(FragmentActivity hostActivity) {
        super(1);
        this.activity = hostActivity;
    }
}
