/*
 * Click handler for the rename screen's confirm button that checks the typed name and starts the
 * save. It reads the EditText and rejects a name that is blank after trimming with a Snackbar.
 * Otherwise it builds a HashMap holding the current deviceName, the trimmed new name, fixed values
 * and the session token. It launches RenameSaveCoroutine on a MainScope with this map and a new
 * ContextTask held in a Ref.ObjectRef; that coroutine sends the request and reports back to the
 * activity.
 */
package app.ble.ui.set.listeners;

import android.view.View;

import com.selrotro.lib.smart.assistant.ble.ui.set.ChangeDeviceNameActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.veltebex.livedata.ContextTask;
import app.user.session.UserSession;

import kotlinx.coroutines.CoroutineScopeKt;
import support.kt.util.LazyFactory;

import selbevia.obfuscator.StringDecoder;

public final class RenameClickListener implements View.OnClickListener {
    public final ChangeDeviceNameActivity activity;

    public RenameClickListener(ChangeDeviceNameActivity changeDeviceNameActivity) {
        this.activity = changeDeviceNameActivity;
    }

    @Override
    public final void onClick(View view) {
        ChangeDeviceNameActivity changeDeviceNameActivity = this.activity;
        int i = ChangeDeviceNameActivity.DEFAULT_VALUE;
        StringDecoder.decode(new byte[]{}, "");
        String obj = changeDeviceNameActivity.getEditText().getText().toString();
        if (obj == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        // A name of only spaces, such as "   ", trims to length 0 and is rejected before any
        // request fields are built.
        if (StringsKt.trim(obj).toString().length() <= 0) {
            // Duration -1 is Snackbar.LENGTH_SHORT, and the confirm button serves as the anchor
            // view for the message.
            Snackbar.make(changeDeviceNameActivity.getConfirmButton(), StringDecoder.decode(new byte[]{}, ""), -1).show();
            return;
        }
        // The ContextTask is passed through a Ref.ObjectRef holder, and RenameSaveCoroutine only
        // checks that it is non-null.
        Ref.ObjectRef oo = new Ref.ObjectRef();
        oo.element = new ContextTask();
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), changeDeviceNameActivity.deviceName);
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), "");
        String decode = StringDecoder.decode(new byte[]{}, "");
        // The text is read again and trimmed, so the value sent is the trimmed name: " Lamp "
        // becomes "Lamp".
        String obj2 = changeDeviceNameActivity.getEditText().getText().toString();
        if (obj2 == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        hashMap.put(decode, StringsKt.trim(obj2).toString());
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), "");
        hashMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        String decode2 = StringDecoder.decode(new byte[]{}, "");
        // The token comes from the UserSession instance for the application context and is read at
        // click time.
        String token = UserSession.getInstance(changeDeviceNameActivity.getApplicationContext()).token;
        StringDecoder.decode(new byte[]{}, "");
        hashMap.put(decode2, token);
        // MainScope runs the coroutine on the main thread, so RenameResultCallback can show a
        // Snackbar or finish the activity directly.
        LazyFactory.launch(CoroutineScopeKt.MainScope(), null, 0, new RenameSaveCoroutine(oo, hashMap, changeDeviceNameActivity, null), 3, null);
    }
}
