/*
 * Error consumer for the login Observable. It hides the loading view and shows a dialog with the
 * error message plus a decoded suffix. One button retries through RetryOnClickListener and the
 * other finishes the activity through FinishOnDialogClick.
 */
package app.launch.startup;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.user.launch.LogoActivity;

import selbevia.obfuscator.StringDecoder;

public final class ShowErrorObserver implements io.reactivex.functions.Consumer {
    public final LogoActivity activity;

    public ShowErrorObserver(LogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        final LogoActivity a = activity;
        final Throwable e = (Throwable) value;

        a.findViewById(R.id.loading).setVisibility(View.GONE);
        final AlertDialog.Builder doBuilder = new AlertDialog.Builder(a);
        // A Throwable without a message gives null here, and string concatenation then prints
        // "null" before the suffix.
        doBuilder.setMessage(e.getMessage() + StringDecoder.decode(new byte[]{}, ""));
        doBuilder.setPositiveButton(
                StringDecoder.decode(new byte[]{}, ""),
                new RetryOnClickListener(a)
        );
        doBuilder.setNegativeButton(
                StringDecoder.decode(new byte[]{}, ""),
                new FinishOnDialogClick(a)
        );
        // Not cancelable, so back presses and outside taps cannot dismiss it; the user has to pick
        // retry or quit.
        doBuilder.setCancelable(false);
        doBuilder.show();
    }
}
