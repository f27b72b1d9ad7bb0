/*
 * Confirm handler of a text-input dialog that reads the typed text. When the store is initialised,
 * it puts that text and a ToggleResultAction into the store's static fields, stops the wake-up
 * engine and queues a task on ThreadDispatcher. When the store is not initialised, the action is
 * called at once with false and nothing is stored.
 */
package app.settings.form;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import app.session.MmkvStore;
import app.dispatch.ThreadDispatcher;

import unnamed.ActionRunner;

import selbevia.obfuscator.StringDecoder;

public final class WakeWordDialogConfirmListener implements DialogInterface.OnClickListener {
    
    /**
     * Shared with the code that builds the dialog; its element holds the EditText and may still be
     * null.
     */
    public final Ref.ObjectRef inputHolder;
    public final SettingsFragment fragment;
    
    public WakeWordDialogConfirmListener(final Ref.ObjectRef inputHolder, final SettingsFragment fragment) {
        this.inputHolder = inputHolder;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final Ref.ObjectRef inputHolder = this.inputHolder;
        final SettingsFragment fragment = this.fragment;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        final EditText editText = (EditText)inputHolder.element;
        // String.valueOf turns a missing field into the text "null" rather than throwing.
        final String value = String.valueOf((editText != null) ? editText.getText() : null);
        final MmkvStore initialized = MmkvStore.INSTANCE;
        final ToggleResultAction saveCallback = new ToggleResultAction(fragment, value);
        final byte[] bArr3 = new byte[0];
        StringDecoder.decode(bArr3, "");
        final byte[] bArr4 = new byte[0];
        StringDecoder.decode(bArr4, "");
        if (!MmkvStore.initialized) {
            saveCallback.invoke(Boolean.FALSE);
            return;
        }
        // Both static fields are set before stop() and the queued task, so they are in place when
        // that work runs; a second confirm overwrites both.
        MmkvStore.cachedValue = value;
        MmkvStore.changeListener = saveCallback;
        final QiWuWakeupManager instance = QiWuWakeupManager.getInstance();
        instance.stop();
        // Queued rather than run inline, so the task runs after stop() returns and after this
        // handler has finished.
        ThreadDispatcher.INSTANCE.postTask(new ActionRunner(17, instance));
    }
}
