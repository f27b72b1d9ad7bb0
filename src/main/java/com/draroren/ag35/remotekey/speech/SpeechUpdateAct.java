/*
 * Shows a non-cancelable dialog in a 1x1 pixel window that offers to update the DDS SDK; a boolean
 * extra in the intent chooses between two messages. The update button disables both buttons and
 * passes a DelegatingListener to the SDK updater. Each callback goes through updateStatus, which
 * sets the dialog message on the UI thread. After an error, a finished update or an upgrade
 * notice, it also closes the activity one second later. onDestroy clears the wrapper's delegate so
 * that callbacks arriving later no longer reach this activity.
 */
package com.draroren.ag35.remotekey.speech;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.quavador.dui.dds.DDS;
import com.quavador.dui.dds.update.DDSUpdateListener;

import selbevia.obfuscator.StringDecoder;

public final class SpeechUpdateAct extends AppCompatActivity {
    public AlertDialog dialog;
    /**
     * The SDK holds only this wrapper, so calling clear() cuts its link to the activity and the
     * dialog.
     */
    public final DelegatingListener listener = new DelegatingListener(new DDSUpdateListener() {

        @Override
        public void onDownloadProgress(float curProgress) {
            // The progress value is placed between two strings, and the activity stays open.
            updateStatus(StringDecoder.decode(new byte[]{}, "") + curProgress + StringDecoder.decode(new byte[]{}, ""), false);
        }

        @Override
        public void onError(int category, String message) {
            updateStatus(StringDecoder.decode(new byte[]{}, "") + message, true);
        }

        @Override
        public void onUpdateFinish() {
            updateStatus(StringDecoder.decode(new byte[]{}, ""), true);
        }

        @Override
        public void onUpdateFound(String version) {
            // A null version is replaced with a fixed fallback text.
            updateStatus(version != null?version:StringDecoder.decode(new byte[]{}, ""), false);
        }

        @Override
        public void onUpgrade(String message) {
            updateStatus(StringDecoder.decode(new byte[]{}, ""), true);
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(0);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = lp.height = 1;
        getWindow().setAttributes(lp);

        boolean checking = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);
        String message = checking ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, "");
        // Listeners are attached through getButton after show(), because the buttons exist only
        // then. Setting a button's own click listener also stops the dialog from closing itself on
        // click.
        dialog = new AlertDialog.Builder(this)
                .setTitle(StringDecoder.decode(new byte[]{}, ""))
                .setMessage(message)
                .setPositiveButton(StringDecoder.decode(new byte[]{}, ""), null)
                .setNegativeButton(StringDecoder.decode(new byte[]{}, ""), null)
                .setCancelable(false)
                .show();
        final Button cancelBt = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancelBt.setOnClickListener(this::onCancelClick);
        final Button updateBt = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The cancel button is passed in so that both buttons can be disabled together.
        updateBt.setOnClickListener(v -> onUpdateClick(cancelBt, v));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener.clear();
        // The dialog is dismissed so that its window does not outlive the activity.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Back is ignored while the update dialog is shown.
    @Override
    public void onBackPressed() {
    }

    public void onUpdateClick(Button button, View v) {
        // Disabling both buttons blocks a second start and blocks cancelling while the update
        // runs.
        v.setEnabled(false);
        button.setEnabled(false);
        startUpdate();
    }

    public final void startUpdate() {
        try {
            // When getInitStatus() returns 0, the method returns without starting the updater.
            if (DDS.getInstance().getInitStatus() == 0) {
                return;
            }
            DDS.getInstance().getUpdater().update(listener);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void onCancelClick(View v) {
        v.setEnabled(false);
        finish();
    }

    /**
     * Post a runnable to UI thread to update the dialog message.
     * @param message The message to be showed.
     * @param finishAfter If to close the activity a second after showing the message.
     */
    public final void updateStatus(String message, boolean finishAfter) {
        // Callbacks can come from other threads, so after destruction they are ignored.
        if (isDestroyed()) return;
        runOnUiThread(() -> {
            dialog.setMessage(message);
            // finish is posted on the decor view with a delay of 1000 ms.
            if (finishAfter) getWindow().getDecorView().postDelayed(this::finish, 1000);
        });
    }

    // Rethrows the SDK's checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is unchecked because of
        // erasure, so no throws clause is needed.
        throw (T) thrown;
    }

    /**
     * Forwards each callback only while a delegate is set; after clear() every method does
     * nothing.
     */
    public static final class DelegatingListener implements DDSUpdateListener {
        public DDSUpdateListener listener;

        public DelegatingListener(DDSUpdateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onUpdateFound(String version) {
            if (listener != null) listener.onUpdateFound(version);
        }

        @Override
        public void onUpgrade(String message) {
            if (listener != null) listener.onUpgrade(message);
        }

        @Override
        public void onUpdateFinish() {
            if (listener != null) listener.onUpdateFinish();
        }

        @Override
        public void onError(int category, String message) {
            if (listener != null) listener.onError(category, message);
        }

        @Override
        public void onDownloadProgress(float curProgress) {
            if (listener != null) listener.onDownloadProgress(curProgress);
        }

        public final void clear() {
            // From here on, callbacks still sent by the SDK are dropped.
            listener = null;
        }
    }
}
